package com.callaria.moflow;

import android.opengl.GLSurfaceView;

import com.callaria.moflow.nativeinterface.CCoreNativeInterface;
import com.callaria.moflow.nativeinterface.CNativeInterfaceManager;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Drives the engine from the GL render thread through a small state machine held in state. The
 * first frame clears to white and initialises the core native interface. When the surface is
 * created again later, onSurfaceCreated switches to PREPARING, which clears for five frames before
 * RESUMING calls Resume once. In RENDERING, each frame is held to about 30 per second, passes the
 * elapsed and total time to FrameBegin, and asks the splash controller to hide its image, so the
 * splash stays up until the first rendered frame.
 */
public final class GameRenderer implements GLSurfaceView.Renderer {
    /**
     * A 33 ms interval gives roughly 30 frames per second.
     */
    private final int frameIntervalMs = 33;
    private long lastFrameTime = 0;
    /**
     * Running total in milliseconds, passed to FrameBegin alongside the per-frame time in seconds.
     */
    private long totalElapsed = 0;
    private RenderState state = RenderState.INITIALISING;
    private int resumeFrames = 0;
    private SplashImageController splashController;

    public GameRenderer(SplashImageController splashController) {
        this.splashController = splashController;
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        CCoreNativeInterface core_if;
        switch (this.state) {
            case INITIALISING:
                gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
                gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
                core_if = (CCoreNativeInterface) CNativeInterfaceManager.GetSingleton().GetNativeInterface(CCoreNativeInterface.InterfaceID);
                core_if.Initialise();
                this.state = RenderState.RENDERING;
                break;
            case PREPARING:
                gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
                gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
                // Trace: resumeFrames starts at 5 and counts down 4, 3, 2, 1, 0 over five frames.
                // The fifth frame switches to RESUMING, so Resume runs on the sixth.
                this.resumeFrames--;
                if (this.resumeFrames <= 0) {
                    this.state = RenderState.RESUMING;
                    break;
                }
                break;
            case RESUMING:
                gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
                gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
                core_if = (CCoreNativeInterface) CNativeInterfaceManager.GetSingleton().GetNativeInterface(CCoreNativeInterface.InterfaceID);
                core_if.Resume();
                this.state = RenderState.RENDERING;
                break;
            case RENDERING:
                // Cap the frame rate at roughly 30 frames per second
                try {
                    long curTime = System.currentTimeMillis();
                    long elapsedSinceLast = curTime - this.lastFrameTime;
                    if (elapsedSinceLast < frameIntervalMs) {
                        // For example, 20 ms since the last frame sleeps 13 ms. On the first
                        // rendered frame lastFrameTime is 0, so the difference is huge and no
                        // sleep happens.
                        Thread.sleep(frameIntervalMs - elapsedSinceLast);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                long curTime = System.currentTimeMillis();
                float elapsed = 0.0f;
                // Skipping this while lastFrameTime is 0 keeps the first delta at 0 rather than
                // the whole time since the epoch.
                if (this.lastFrameTime != 0) {
                    long elapsedSinceLast = curTime - this.lastFrameTime;
                    elapsed = ((float) elapsedSinceLast) * 0.001f;
                    this.totalElapsed += elapsedSinceLast;
                }
                this.lastFrameTime = curTime;
                ((CCoreNativeInterface) CNativeInterfaceManager.GetSingleton().GetNativeInterface(CCoreNativeInterface.InterfaceID)).FrameBegin(elapsed, this.totalElapsed);
                this.splashController.hideImage();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        gl.glViewport(0, 0, width, height);
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // The first surface creation leaves INITIALISING in place so Initialise runs. Each later
        // creation, after the GL context is rebuilt, goes through PREPARING and RESUMING instead.
        if (this.state != RenderState.INITIALISING) {
            this.state = RenderState.PREPARING;
            this.resumeFrames = 5;
        }
    }
}
