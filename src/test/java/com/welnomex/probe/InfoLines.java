package com.welnomex.probe;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/** Collects the INFO lines written to the probe's logger until it is closed. */
public class InfoLines extends Handler {

	public final List<String> lines = new ArrayList<>();

	private final Logger logger = Logger.getLogger("com.welnomex.probe");

	public InfoLines() {
		logger.addHandler(this);
	}

	public void publish(LogRecord record) {
		lines.add(record.getMessage());
	}

	public void flush() {
	}

	public void close() {
		logger.removeHandler(this);
	}
}
