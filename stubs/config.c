/*
 * Stand-in for the native library "config" that SplashActivity loads. The real library returns the
 * app's expected signing signature; this one returns no signature (an empty string), so the piracy
 * check has nothing to match.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_drabevia_aidemate_SplashActivity_getSig(JNIEnv *env, jclass cls)
{
    return (*env)->NewStringUTF(env, "");
}
