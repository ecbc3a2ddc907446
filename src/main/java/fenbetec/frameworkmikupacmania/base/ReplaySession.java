/*
 * start posts this runnable on the main looper, and each run records a snapshot and posts itself
 * again, so recording repeats every INTERVAL_MS until stop removes it. A snapshot pairs saveState
 * with the engine's picture redrawn at canvas size. prepareFrames, renderFrame, travelBack and
 * reloadGame serve the Time travel dialog: freeze the list, paint entries, trim history, then load
 * the newest remaining state.
 */
package fenbetec.frameworkmikupacmania.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import emu.core.CanvasDescriptor;
import emu.core.EngineException;
import emu.core.GameEngine;

import java.util.ArrayList;
import java.util.List;

import fenbetec.frameworkmikupacmania.ui.gamegallery.GameDescription;

/**
 * The game's history. While the game screen runs, a snapshot of the engine's state and of the
 * picture it showed is taken every quarter second; the newest is frame 0 and the oldest are dropped
 * past MAX_FRAMES.
 */
public class ReplaySession implements Runnable {
    static final long INTERVAL_MS = 250;
    /**
     * The list never grows past this; at 250 ms spacing, 40 frames cover the last 10 seconds.
     */
    static final int MAX_FRAMES = 40;

    private static class Snapshot {
        final byte[] state;
        final Bitmap picture;

        Snapshot(byte[] state, Bitmap picture) {
            this.state = state;
            this.picture = picture;
        }
    }

    private final GameEngine engine;
    private final RenderView view;
    /**
     * Bound to the main looper, so run and record happen on the UI thread, the same thread as the
     * lifecycle calls that start and stop them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<Snapshot> frames = new ArrayList<>();
    // the frames the dialog shows: recording goes on while it is open, so prepareFrames fixes them
    private List<Snapshot> prepared;
    private GameDescription game;

    public ReplaySession(GameEngine engine, RenderView view) {
        this.engine = engine;
        this.view = view;
    }

    public void start() {
        // The first snapshot comes INTERVAL_MS after start, not at once.
        handler.postDelayed(this, INTERVAL_MS);
    }

    public void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        record();
        handler.postDelayed(this, INTERVAL_MS);
    }

    /**
     * Nothing is recorded before the view has a layout, as the engine has shown no picture yet.
     */
    private void record() {
        Viewport layout = view.getLayout();
        if (layout == null || layout.width <= 0 || layout.height <= 0) {
            return;
        }
        CanvasDescriptor descriptor = engine.getDescriptor();
        // The picture is kept at the canvas's own size, for example 224x288, rather than the
        // screen's, so each of the 40 bitmaps stays small.
        Bitmap picture = Bitmap.createBitmap(descriptor.width, descriptor.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        // The engine draws at viewport size, and the canvas/viewport factors shrink that to fit: a
        // 1080x1388 viewport into 224x288 gives factors of about 0.207 on both axes.
        canvas.scale((float) descriptor.width / layout.width, (float) descriptor.height / layout.height);
        engine.draw(canvas, 0, 0);
        // Inserting at 0 keeps the list newest first, which is what index 0 means in renderFrame
        // and travelBack.
        frames.add(0, new Snapshot(engine.saveState(), picture));
        if (frames.size() > MAX_FRAMES) {
            // After the insert the list holds at most MAX_FRAMES + 1 entries, so removing index
            // MAX_FRAMES drops exactly the oldest.
            frames.remove(MAX_FRAMES);
        }
    }

    public int getFrameCount() {
        return frames.size();
    }

    public void prepareFrames() {
        // A copy, so the indexes the dialog picks keep naming the same snapshots while record
        // inserts into frames.
        prepared = new ArrayList<>(frames);
    }

    private List<Snapshot> shownFrames() {
        return prepared != null ? prepared : frames;
    }

    /**
     * Paints frame index, 0 being the newest, scaled to the whole bitmap.
     */
    public void renderFrame(Bitmap bitmap, int index) {
        Canvas canvas = new Canvas(bitmap);
        Rect bounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The index must be below the shown count; a null source rect stretches the whole picture
        // into bounds.
        canvas.drawBitmap(shownFrames().get(index).picture, null, bounds, null);
    }

    public void setGame(GameDescription game) {
        this.game = game;
    }

    /**
     * Drops the count newest frames, so that the chosen one is the newest.
     */
    public void travelBack(int count) {
        List<Snapshot> shown = shownFrames();
        // Counts against the shown list: with 8 frames, travelBack(6) keeps the two oldest; a
        // count above the size makes subList throw IndexOutOfBoundsException.
        frames = new ArrayList<>(shown.subList(count, shown.size()));
        // Clearing the copy sends later reads back to the live frames.
        prepared = null;
    }

    /**
     * Puts the engine back at the newest frame's state; play goes on from there.
     */
    public void reloadGame(Context context, GameDescription description) throws EngineException {
        // After travelBack(count), frames[0] is the chosen snapshot, so the next emulated frame
        // continues from it.
        engine.loadState(frames.get(0).state);
    }
}
