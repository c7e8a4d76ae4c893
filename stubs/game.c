/*
 * Stand-in for the game's native engine library (libgame.so), which is not in this repo.
 * It holds only callCppFunction and answers the way the engine talks to Java:
 * it calls callJavaFunction back with the same values and returns that call's result.
 */
#include <jni.h>

JNIEXPORT jint JNICALL Java_com_torvomex_ndk_InterfaceForNDK_callCppFunction(JNIEnv *env, jclass cls, jint tag1, jint tag2, jstring tag3)
{
    jmethodID m = (*env)->GetStaticMethodID(env, cls, "callJavaFunction", "(IILjava/lang/String;)I");
    return (*env)->CallStaticIntMethod(env, cls, m, tag1, tag2, tag3);
}
