/*
 * Hosts a game engine in an Android view and drives it from the UI drawing cycle: each onDraw
 * emulates one frame, draws it at the current offsets and invalidates the view so onDraw runs
 * again. onSizeChanged has to run before drawing is meaningful, since it computes the viewport
 * through LayoutCalculator, tells the engine its size and sets the offsets onDraw uses. Frame
 * pacing rests on lastDrawTime, which both callbacks share.
 */
package fenbetec.frameworkmikupacmania.base;

import android.app.Activity;
import android.app.Application;
import android.graphics.Canvas;
import android.view.SurfaceView;
import android.view.View;

import emu.core.GameEngine;

/**
 * Utility wrapper to execute a game on an Android SurfaceView
 */
class GameView extends SurfaceView implements RenderView {
    private Application application;
    private GameEngine game;

    // offsets of the drawing area on the screen
    private int drawOffsetX;
    private int drawOffsetY;

    /**
     * Start time of the previous frame; onSizeChanged resets it so pacing restarts from the
     * resize.
     */
    private long lastDrawTime;

    // margins reserved around the drawing area
    private int topMargin;
    private int leftMargin;

    // viewport computed on the last size change
    private Viewport layout;

    public GameView(Activity activity, GameEngine game, int leftMargin, int topMargin) {
        super(activity);

        this.game = game;
        this.application = activity.getApplication();

        // SurfaceView skips onDraw by default, and clearing this flag is what lets the
        // self-invalidating draw loop run.
        setWillNotDraw(false);

        this.topMargin = topMargin;
        this.leftMargin = leftMargin;
    }

    @Override
    public Viewport getLayout() {
        // Null until the first size change has computed a viewport.
        return layout;
    }

    @Override
    public View asView() {
        return this;
    }

    @Override
    public void setSpeed(int speed) {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (game == null) {
            return;
        }

        // limit to 25 FPS
        long waitTime = 1000 / 25 - (System.currentTimeMillis() - lastDrawTime);
        // The wait is 40 ms per frame minus the time since the last frame: 15 ms elapsed gives a
        // 25 ms sleep, while 50 ms elapsed gives a negative value and no sleep.
        if (waitTime > 0) {
            try {
                Thread.sleep(waitTime);
            } catch (InterruptedException e) {
            }
        }
        lastDrawTime = System.currentTimeMillis();

        game.emulateFrame();
        game.draw(canvas, drawOffsetX, drawOffsetY);

        // force redrawing
        invalidate();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        Viewport layout;
        // useOriginalSize is false here, so the full-screen preference alone decides between a
        // fitted or custom viewport and the whole view.
        layout = LayoutCalculator.layoutForGame(application, game, w, h, leftMargin, topMargin, false);
        drawOffsetX = layout.offsetX;
        drawOffsetY = layout.offsetY;

        game.setViewportSize(layout.width, layout.height);


        lastDrawTime = System.currentTimeMillis();
        this.layout = layout;
    }
}
