/*
 * The states GameRenderer steps through on each frame; RENDERING is the only state that calls
 * FrameBegin.
 */
package com.callaria.moflow;

enum RenderState {
    INITIALISING,
    PREPARING,
    RESUMING,
    RENDERING
}
