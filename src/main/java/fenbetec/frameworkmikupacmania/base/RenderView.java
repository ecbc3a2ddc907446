/*
 * GameActivity and ReplaySession reach the game view only through this type; asView gives the
 * Android View that goes on screen.
 */
package fenbetec.frameworkmikupacmania.base;

import android.view.View;

/**
 * A view that runs and shows a game.
 */
public interface RenderView {
    /**
     * The viewport computed on the last size change, or null before the first one.
     */
    Viewport getLayout();

    View asView();

    void setSpeed(int speed);

    void onPause();

    void onResume();
}
