/*
 * Callers advance play with emulateFrame and show it with draw at the size set by setViewportSize;
 * bytes from saveState, given back to loadState, return play to that moment.
 */
package emu.core;

import android.graphics.Canvas;

/**
 * An emulated game: it advances frame by frame and draws its picture into a viewport.
 */
public interface GameEngine {
    CanvasDescriptor getDescriptor();

    void emulateFrame();

    /**
     * Draws the current frame scaled to the viewport size, with its top left corner at (x, y).
     */
    void draw(Canvas canvas, int x, int y);

    void setViewportSize(int width, int height);

    byte[] saveState();

    void loadState(byte[] state) throws EngineException;
}
