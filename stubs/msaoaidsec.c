/* Stand-in for the MSA device-identifier SDK's native library (libmsaoaidsec.so): the app only loads it. */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    return JNI_VERSION_1_6;
}
