/*
 * Picks the EGL framebuffer configuration for the GL surface in two passes. chooseConfig first
 * asks EGL how many configs satisfy configSpec, which needs at least 4 bits per colour channel and
 * OpenGL ES 2 rendering, and then fetches them all. findMatchingConfig returns the first config
 * whose depth and stencil sizes meet the minimums and whose colour and alpha sizes match the
 * 5-6-5, no-alpha target exactly.
 */
package com.callaria.moflow;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public final class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
    private static int renderableType = EGL14.EGL_OPENGL_ES2_BIT;
    /**
     * EGL treats these sizes as minimums, so this list is broad and findMatchingConfig narrows it.
     * The array ends with EGL_NONE, as EGL requires.
     */
    private static int[] configSpec = new int[]{EGL10.EGL_RED_SIZE, 4, EGL10.EGL_GREEN_SIZE, 4, EGL10.EGL_BLUE_SIZE, 4, EGL10.EGL_RENDERABLE_TYPE, renderableType, EGL10.EGL_NONE};
    /**
     * Single-element out-parameter that every getConfigAttrib call reuses.
     */
    private int[] attribValue = new int[1];
    protected int redSize = 5;
    protected int greenSize = 6;
    protected int blueSize = 5;
    protected int alphaSize = 0;
    protected int depthSize = 16;
    protected int stencilSize = 0;

    private int getConfigAttrib(EGL10 egl10, EGLDisplay display, EGLConfig config, int attribute) {
        // A failed query yields 0, which fails any positive minimum such as the 16-bit depth
        // check.
        return egl10.eglGetConfigAttrib(display, config, attribute, this.attribValue) ? this.attribValue[0] : 0;
    }

    private EGLConfig findMatchingConfig(EGL10 egl10, EGLDisplay display, EGLConfig[] configs) {
        for (EGLConfig config : configs) {
            int found_depth_size = getConfigAttrib(egl10, display, config, EGL10.EGL_DEPTH_SIZE);
            int found_stencil_size = getConfigAttrib(egl10, display, config, EGL10.EGL_STENCIL_SIZE);
            // Depth and stencil are minimums, so a 24-bit depth config passes the 16 check. The
            // colour sizes below must match exactly, so an 8-8-8-8 config is skipped.
            if (found_depth_size >= this.depthSize && found_stencil_size >= this.stencilSize) {
                int found_red_size = getConfigAttrib(egl10, display, config, EGL10.EGL_RED_SIZE);
                int found_green_size = getConfigAttrib(egl10, display, config, EGL10.EGL_GREEN_SIZE);
                int found_blue_size = getConfigAttrib(egl10, display, config, EGL10.EGL_BLUE_SIZE);
                int found_alpha_size = getConfigAttrib(egl10, display, config, EGL10.EGL_ALPHA_SIZE);
                if (found_red_size == this.redSize && found_green_size == this.greenSize && found_blue_size == this.blueSize && found_alpha_size == this.alphaSize) {
                    return config;
                }
            }

        }
        // The result is null when no config matches, and chooseConfig passes that null straight
        // back to its caller.
        return null;
    }

    @Override
    public final EGLConfig chooseConfig(EGL10 egl10, EGLDisplay display) {
        int[] num_config = new int[1];
        // This first call passes a null array only to learn how many configs match.
        egl10.eglChooseConfig(display, configSpec, null, 0, num_config);
        int numConfigs = num_config[0];
        if (numConfigs <= 0) {
            throw new IllegalArgumentException("No configs match configSpec");
        }
        EGLConfig[] configs = new EGLConfig[numConfigs];
        egl10.eglChooseConfig(display, configSpec, configs, numConfigs, num_config);
        return findMatchingConfig(egl10, display, configs);
    }
}
