/*
 * Stand-in for icevlprjavaDL, the plate-recognition engine that ReconService loads. It is no
 * engine: it keeps a table of handles, and since its licence never grants, init leaves every
 * handle uninitialised, process refuses, and the results hold no plates.
 */
#include <jni.h>
#include <string.h>

#define NOT_AUTHORISED 0x7549
#define BAD_HANDLE (-1)
#define MAX_HANDLES 64

static int live[MAX_HANDLES];

static int known(jlong handle) {
	return handle >= 1 && handle <= MAX_HANDLES && live[handle - 1];
}

/* A new handle, 1 to MAX_HANDLES; 0 when all are taken. */
JNIEXPORT jlong JNICALL Java_com_ice_iceplate_ReconService_IceVlprCreat(JNIEnv *env, jclass cls) {
	for (int i = 0; i < MAX_HANDLES; i++) {
		if (!live[i]) {
			live[i] = 1;
			return i + 1;
		}
	}
	return 0;
}

JNIEXPORT jint JNICALL Java_com_ice_iceplate_ReconService_IceVlprRelease(JNIEnv *env, jclass cls,
		jlong handle) {
	if (!known(handle)) {
		return BAD_HANDLE;
	}
	live[handle - 1] = 0;
	return 0;
}

/* Without a licence the engine stays uninitialised: neither 0 nor 1. */
JNIEXPORT jint JNICALL Java_com_ice_iceplate_ReconService_IceVlprInit(JNIEnv *env, jclass cls,
		jlong handle, jobject initParas) {
	return known(handle) ? NOT_AUTHORISED : BAD_HANDLE;
}

/* 1 would mean processed; no handle is ever initialised. */
JNIEXPORT jint JNICALL Java_com_ice_iceplate_ReconService_IceVlprProcess(JNIEnv *env, jclass cls,
		jlong handle, jobject images, jobject procParas) {
	return known(handle) ? NOT_AUTHORISED : BAD_HANDLE;
}

/* An IceVlprRults with no plates. */
JNIEXPORT jobject JNICALL Java_com_ice_iceplate_ReconService_IceVlprGetResult(JNIEnv *env,
		jclass cls, jlong handle) {
	jclass rults = (*env)->FindClass(env, "com/ice/entity/IceVlprRults");
	jmethodID init = (*env)->GetMethodID(env, rults, "<init>", "()V");
	return (*env)->NewObject(env, rults, init);
}

JNIEXPORT jbyteArray JNICALL Java_com_ice_iceplate_ReconService_IceVlprGetVersion(JNIEnv *env,
		jclass cls, jlong handle) {
	const char *version = "icevlprjavaDL stand-in 1.0";
	jsize length = (jsize) strlen(version);
	jbyteArray bytes = (*env)->NewByteArray(env, length);
	(*env)->SetByteArrayRegion(env, bytes, 0, length, (const jbyte *) version);
	return bytes;
}
