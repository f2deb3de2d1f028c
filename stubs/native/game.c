/*
 * Stand-in for the native game library libgame (cocos2d-x, C++), which is not here: it implements
 * A5LibCpp's native methods. init answers true; every call logs one line with tag "game" through
 * android.util.Log, so a run prints it and a test reads it.
 */
#include <jni.h>
#include <stdio.h>

/* Logs text, followed by arg when arg is not NULL. */
static void logLine(JNIEnv *env, const char *text, jstring arg) {
	jstring line = (*env)->NewStringUTF(env, text);
	if (arg != NULL) {
		jclass string = (*env)->FindClass(env, "java/lang/String");
		jmethodID concat = (*env)->GetMethodID(env, string, "concat", "(Ljava/lang/String;)Ljava/lang/String;");
		line = (*env)->CallObjectMethod(env, line, concat, arg);
	}
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "game"), line);
}

JNIEXPORT jboolean JNICALL Java_com_brivotor_lib_cpp_A5LibCpp_init(JNIEnv *env, jclass cls) {
	logLine(env, "init", NULL);
	return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_brivotor_lib_cpp_A5LibCpp_onChallenge(JNIEnv *env, jclass cls) {
	logLine(env, "onChallenge", NULL);
}

JNIEXPORT void JNICALL Java_com_brivotor_lib_cpp_A5LibCpp_onPayResult(JNIEnv *env, jclass cls, jint feeIndex, jint result) {
	char text[64];
	snprintf(text, sizeof text, "onPayResult %d %d", (int) feeIndex, (int) result);
	logLine(env, text, NULL);
}

JNIEXPORT void JNICALL Java_com_brivotor_lib_cpp_A5LibCpp_onDownloadDataSuccess(JNIEnv *env, jclass cls, jstring json) {
	logLine(env, "onDownloadDataSuccess ", json);
}

JNIEXPORT void JNICALL Java_com_brivotor_lib_cpp_A5LibCpp_onDownloadDataFailed(JNIEnv *env, jclass cls, jstring msg) {
	logLine(env, "onDownloadDataFailed ", msg);
}
