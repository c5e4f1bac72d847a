package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

/** Test stand-in for the device's GL binding, as EGLImpl beside it: never drawn with. */
public class GLImpl implements GL {
}
