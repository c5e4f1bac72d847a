/*
 * Creates the GL context for the surface, asking EGL for an OpenGL ES 2.0 context that shares with
 * no other context, and destroys that context when the surface releases it.
 */
package com.callaria.moflow;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

final class EglContextFactory implements GLSurfaceView.EGLContextFactory {
    private static int contextClientVersion = EGL14.EGL_CONTEXT_CLIENT_VERSION;

    @Override
    public final EGLContext createContext(EGL10 egl10, EGLDisplay display, EGLConfig config) {
        // The list pairs EGL_CONTEXT_CLIENT_VERSION with 2 and ends with EGL_NONE; without this
        // pair EGL defaults to an ES 1.x context.
        int[] attrib_list = new int[]{contextClientVersion, 2, EGL10.EGL_NONE};
        return egl10.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, attrib_list);
    }

    @Override
    public final void destroyContext(EGL10 egl10, EGLDisplay display, EGLContext context) {
        egl10.eglDestroyContext(display, context);
    }
}
