/*
 * Stand-in for the data collector's native agent, loaded with -agentpath. The real agent reads
 * the host region's counters and reports to a monitoring server; this one takes the region's
 * figures from its options ("workers,transactions,maxJdbc,pooledJdbc,availableJdbc") and writes
 * the method-level timings to standard error.
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

static char *agent_options = NULL;

JNIEXPORT jint JNICALL Agent_OnLoad(JavaVM *vm, char *options, void *reserved)
{
    agent_options = options != NULL ? strdup(options) : NULL;
    return 0;
}

/* RegionInfo.update: sets the five region figures from the agent's options; one left out stays 0. */
JNIEXPORT void JNICALL Java_com_welnomex_command_RegionInfo_update(JNIEnv *env, jobject self)
{
    static const char *fields[] = { "workerThread", "numTx", "maxJdbc", "pooledJdbc", "availableJdbc" };
    jclass cls = (*env)->GetObjectClass(env, self);
    const char *p = agent_options;
    int i;

    for (i = 0; i < 5 && p != NULL && *p != '\0'; i++) {
        char *next;
        long value = strtol(p, &next, 10);
        if (next != p) {
            (*env)->SetIntField(env, self, (*env)->GetFieldID(env, cls, fields[i], "I"), (jint) value);
        }
        p = strchr(next, ',');
        if (p != NULL) {
            p++;
        }
    }
}

/* MethodLevelModule: registered methods by id, each with the time of its last beforeMethod. */
struct method {
    int id;
    char *className;
    char *methodName;
    char *methodDesc;
    struct timespec start;
    struct method *next;
};

static struct method *methods = NULL;
static pthread_mutex_t methods_lock = PTHREAD_MUTEX_INITIALIZER;

static char *copy_string(JNIEnv *env, jstring s)
{
    const char *chars;
    char *copy;

    if (s == NULL) {
        return strdup("");
    }
    chars = (*env)->GetStringUTFChars(env, s, NULL);
    copy = strdup(chars);
    (*env)->ReleaseStringUTFChars(env, s, chars);
    return copy;
}

static struct method *find_method(int id)
{
    struct method *m;

    for (m = methods; m != NULL && m->id != id; m = m->next) {
    }
    return m;
}

JNIEXPORT void JNICALL Java_com_welnomex_command_MethodLevelModule_initializeClass(JNIEnv *env,
        jclass module, jstring className, jintArray methodIDs, jobjectArray methodNames,
        jobjectArray methodDesc)
{
    jsize n = (*env)->GetArrayLength(env, methodIDs);
    jint *ids = (*env)->GetIntArrayElements(env, methodIDs, NULL);
    jsize i;

    pthread_mutex_lock(&methods_lock);
    for (i = 0; i < n; i++) {
        struct method *m = calloc(1, sizeof(struct method));
        m->id = ids[i];
        m->className = copy_string(env, className);
        m->methodName = copy_string(env, (jstring) (*env)->GetObjectArrayElement(env, methodNames, i));
        m->methodDesc = copy_string(env, (jstring) (*env)->GetObjectArrayElement(env, methodDesc, i));
        m->next = methods;
        methods = m;
    }
    pthread_mutex_unlock(&methods_lock);
    (*env)->ReleaseIntArrayElements(env, methodIDs, ids, JNI_ABORT);
}

JNIEXPORT void JNICALL Java_com_welnomex_command_MethodLevelModule_unloadClass(JNIEnv *env,
        jclass module, jstring className)
{
    char *name = copy_string(env, className);
    struct method **link = &methods;

    pthread_mutex_lock(&methods_lock);
    while (*link != NULL) {
        struct method *m = *link;
        if (strcmp(m->className, name) == 0) {
            *link = m->next;
            free(m->className);
            free(m->methodName);
            free(m->methodDesc);
            free(m);
        } else {
            link = &m->next;
        }
    }
    pthread_mutex_unlock(&methods_lock);
    free(name);
}

JNIEXPORT void JNICALL Java_com_welnomex_command_MethodLevelModule_beforeMethod(JNIEnv *env,
        jclass module, jint methodID)
{
    struct method *m;

    pthread_mutex_lock(&methods_lock);
    m = find_method(methodID);
    if (m != NULL) {
        clock_gettime(CLOCK_MONOTONIC, &m->start);
    }
    pthread_mutex_unlock(&methods_lock);
}

JNIEXPORT void JNICALL Java_com_welnomex_command_MethodLevelModule_afterMethod(JNIEnv *env,
        jclass module, jint methodID)
{
    struct timespec now;
    struct method *m;

    clock_gettime(CLOCK_MONOTONIC, &now);
    pthread_mutex_lock(&methods_lock);
    m = find_method(methodID);
    if (m != NULL) {
        long us = (now.tv_sec - m->start.tv_sec) * 1000000L + (now.tv_nsec - m->start.tv_nsec) / 1000;
        fprintf(stderr, "%s %s %s %ld us\n", m->className, m->methodName, m->methodDesc, us);
    }
    pthread_mutex_unlock(&methods_lock);
}
