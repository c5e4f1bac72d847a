package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL;

/**
 * Test stand-in for the device's EGL binding, found before the platform's one: that one sets
 * itself up in native code, which a test has not. Its instance is never used, as no GL surface
 * exists in a test.
 */
public class EGLImpl implements EGL {
}
