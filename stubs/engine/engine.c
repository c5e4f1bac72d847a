/*
 * Stand-in for the game's C++ engine, which is not in this repository. It holds every native
 * method that the Java side declares; each one prints "engine: Name(arguments)" as one line
 * through Java's System.out and returns a neutral value, so a run shows what reached the engine.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <string.h>

static void emit(JNIEnv *env, const char *format, ...)
{
	char line[2048];
	va_list args;
	va_start(args, format);
	strcpy(line, "engine: ");
	vsnprintf(line + 8, sizeof(line) - 8, format, args);
	va_end(args);
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jobject out = (*env)->GetStaticObjectField(env, system,
		(*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;"));
	jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "println", "(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
}

/* Copies a Java string into buffer, or "null". */
static const char *text(JNIEnv *env, jstring value, char *buffer, size_t size)
{
	if (value == NULL) {
		return "null";
	}
	const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
	snprintf(buffer, size, "%s", chars);
	(*env)->ReleaseStringUTFChars(env, value, chars);
	return buffer;
}

#define NATIVE(cls, name) JNICALL Java_com_callaria_##cls##_##name

/* com.callaria.moflow.nativeinterface.CCoreNativeInterface */
JNIEXPORT void NATIVE(moflow_nativeinterface_CCoreNativeInterface, Initialise)(JNIEnv *env, jobject self)
{
	emit(env, "Initialise()");
}

JNIEXPORT void NATIVE(moflow_nativeinterface_CCoreNativeInterface, Resume)(JNIEnv *env, jobject self)
{
	emit(env, "Resume()");
}

JNIEXPORT void NATIVE(moflow_nativeinterface_CCoreNativeInterface, FrameBegin)(JNIEnv *env, jobject self, jfloat seconds, jlong total)
{
	emit(env, "FrameBegin(%.3f, %lld)", seconds, (long long) total);
}

JNIEXPORT void NATIVE(moflow_nativeinterface_CCoreNativeInterface, OnDialogConfirmed)(JNIEnv *env, jobject self, jint id)
{
	emit(env, "OnDialogConfirmed(%d)", id);
}

JNIEXPORT void NATIVE(moflow_nativeinterface_CCoreNativeInterface, OnDialogCancelled)(JNIEnv *env, jobject self, jint id)
{
	emit(env, "OnDialogCancelled(%d)", id);
}

/* com.callaria.moflow.nativeinterface.CKeyboardNativeInterface */
JNIEXPORT void NATIVE(moflow_nativeinterface_CKeyboardNativeInterface, OnKeyboardClosedItself)(JNIEnv *env, jclass cls)
{
	emit(env, "OnKeyboardClosedItself()");
}

JNIEXPORT jboolean NATIVE(moflow_nativeinterface_CKeyboardNativeInterface, OnUpdateText)(JNIEnv *env, jclass cls, jstring value)
{
	char buffer[1024];
	emit(env, "OnUpdateText(%s)", text(env, value, buffer, sizeof(buffer)));
	return JNI_FALSE;
}

/* com.callaria.moflow.nativeinterface.CTapjoyConnectNativeInterface */
JNIEXPORT void NATIVE(moflow_nativeinterface_CTapjoyConnectNativeInterface, OnOffersViewClosed)(JNIEnv *env, jclass cls)
{
	emit(env, "OnOffersViewClosed()");
}

/* com.callaria.moflow.nativeinterface.CMarketbillingNativeInterface */
JNIEXPORT void NATIVE(moflow_nativeinterface_CMarketbillingNativeInterface, TransactionResponse)(JNIEnv *env, jobject self,
	jint request, jstring product, jint state, jstring data, jstring signature)
{
	char product_text[256], data_text[1024], signature_text[512];
	emit(env, "TransactionResponse(%d, %s, %d, %s, %s)", request, text(env, product, product_text, sizeof(product_text)), state,
		text(env, data, data_text, sizeof(data_text)), text(env, signature, signature_text, sizeof(signature_text)));
}

/* com.callaria.moflow.nativeinterface.CExpansionDownloaderNativeInterface */
JNIEXPORT void NATIVE(moflow_nativeinterface_CExpansionDownloaderNativeInterface, OnDownloadComplete)(JNIEnv *env, jclass cls)
{
	emit(env, "OnDownloadComplete()");
}

/* com.callaria.moflow.nativeinterface.CWebViewNativeInterface */
JNIEXPORT void NATIVE(moflow_nativeinterface_CWebViewNativeInterface, OnWebViewDismissed)(JNIEnv *env, jclass cls, jint id)
{
	emit(env, "OnWebViewDismissed(%d)", id);
}

/* com.callaria.mmcoh.nativeinterface.CActivityLifeCycleEventsNativeInterface */
JNIEXPORT void NATIVE(mmcoh_nativeinterface_CActivityLifeCycleEventsNativeInterface, OnWindowFocusChanged)(JNIEnv *env, jobject self, jboolean focused)
{
	emit(env, "OnWindowFocusChanged(%s)", focused ? "true" : "false");
}

JNIEXPORT void NATIVE(mmcoh_nativeinterface_CActivityLifeCycleEventsNativeInterface, OnActivityPaused)(JNIEnv *env, jobject self)
{
	emit(env, "OnActivityPaused()");
}

JNIEXPORT void NATIVE(mmcoh_nativeinterface_CActivityLifeCycleEventsNativeInterface, OnActivityResume)(JNIEnv *env, jobject self)
{
	emit(env, "OnActivityResume()");
}

/* com.callaria.mmcoh.nativeinterface.CExpansionDownloaderNativeInterface */
JNIEXPORT void NATIVE(mmcoh_nativeinterface_CExpansionDownloaderNativeInterface, OnDownloadInterrupted)(JNIEnv *env, jobject self, jint reason, jobjectArray values)
{
	jsize count = values == NULL ? 0 : (*env)->GetArrayLength(env, values);
	emit(env, "OnDownloadInterrupted(%d, %d strings)", reason, count);
}

JNIEXPORT void NATIVE(mmcoh_nativeinterface_CExpansionDownloaderNativeInterface, OnDownloadComplete)(JNIEnv *env, jobject self)
{
	emit(env, "OnDownloadComplete()");
}
