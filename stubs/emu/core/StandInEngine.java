package emu.core;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.nio.ByteBuffer;

/**
 * Stand-in for the emulation core and its game, which can't be had here. Its state is a frame
 * count; its picture is a dark background with a yellow block whose place follows that count,
 * scaled to the viewport.
 */
public class StandInEngine implements GameEngine {
    private static final int BACKGROUND = 0xFF101040;
    private static final int BLOCK = 0xFFFFD000;
    // the block steps over a GRID x GRID board, one cell a frame
    private static final int GRID = 8;

    private final CanvasDescriptor descriptor = new CanvasDescriptor("default", 224, 288);
    private final Paint paint = new Paint();
    private long frameCount;
    private int viewportWidth;
    private int viewportHeight;

    @Override
    public CanvasDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void emulateFrame() {
        frameCount++;
    }

    @Override
    public void draw(Canvas canvas, int x, int y) {
        paint.setColor(BACKGROUND);
        canvas.drawRect(x, y, x + viewportWidth, y + viewportHeight, paint);
        int cell = (int) (frameCount % (GRID * GRID));
        float cellWidth = (float) viewportWidth / GRID;
        float cellHeight = (float) viewportHeight / GRID;
        float left = x + (cell % GRID) * cellWidth;
        float top = y + (cell / GRID) * cellHeight;
        paint.setColor(BLOCK);
        canvas.drawRect(left, top, left + cellWidth, top + cellHeight, paint);
    }

    @Override
    public void setViewportSize(int width, int height) {
        viewportWidth = width;
        viewportHeight = height;
    }

    @Override
    public byte[] saveState() {
        return ByteBuffer.allocate(Long.BYTES).putLong(frameCount).array();
    }

    @Override
    public void loadState(byte[] state) throws EngineException {
        if (state == null || state.length != Long.BYTES) {
            throw new EngineException("not a state of this engine");
        }
        frameCount = ByteBuffer.wrap(state).getLong();
    }
}
