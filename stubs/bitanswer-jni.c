/*
 * Stand-in for bitanswer-jni, the licence library that ReconService loads. It is a licence
 * server's stand-in that always refuses: every check answers 0x7549 (the software is not
 * authorised), the data items store nothing, and IceAutoRelease releases and returns 0.
 */
#include <jni.h>

#define NOT_AUTHORISED 0x7549

JNIEXPORT jint JNICALL Java_com_ice_iceplate_ReconService_IceVlprAuth(JNIEnv *env, jclass cls,
		jstring strUrl, jint mode, jobject context, jstring serialnumber) {
	return NOT_AUTHORISED;
}

JNIEXPORT jint JNICALL Java_com_ice_iceplate_ReconService_setDataItem(JNIEnv *env, jclass cls,
		jstring path, jbyteArray value, jint offSet) {
	return NOT_AUTHORISED;
}

JNIEXPORT jint JNICALL Java_com_ice_iceplate_ReconService_getDataItem(JNIEnv *env, jclass cls,
		jstring path, jbyteArray value, jintArray offSet) {
	return NOT_AUTHORISED;
}

JNIEXPORT jint JNICALL Java_com_ice_iceplate_ReconService_removeDataItem(JNIEnv *env, jclass cls,
		jstring path) {
	return NOT_AUTHORISED;
}

JNIEXPORT jint JNICALL Java_com_ice_iceplate_ReconService_getDataSN(JNIEnv *env, jclass cls,
		jbyteArray value) {
	return NOT_AUTHORISED;
}

JNIEXPORT jint JNICALL Java_com_ice_iceplate_ReconService_IceAutoRelease(JNIEnv *env, jclass cls) {
	return 0;
}
