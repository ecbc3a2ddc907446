/*
 * Creates the engine, registers its canvas as the current descriptor, and builds the game view and
 * the recording session around that same engine; the view becomes the screen's content. The
 * lifecycle drives recording: onPause stops the session's timer and onResume starts it again. The
 * menu's only item opens the Time travel dialog over the session's frames, with the same
 * GameDescription each time.
 */
package fenbetec.frameworkmikupacmania.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import emu.core.GameEngine;
import emu.core.StandInEngine;
import emu.core.Texts;

import fenbetec.frameworkmikupacmania.ui.gamegallery.GameDescription;
import fenbetec.frameworkmikupacmania.ui.timetravel.TimeTravelDialog;

/**
 * The game screen, opened as the gallery page: it runs the game in a GameView and keeps its
 * history for Time travel.
 */
public class GameActivity extends Activity {
    GameEngine engine;
    RenderView view;
    ReplaySession session;
    GameDescription description = new GameDescription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new StandInEngine();
        DescriptorRegistry.getInstance().registerCurrent(engine.getDescriptor());
        view = new GameView(this, engine, 0, 0);
        session = new ReplaySession(engine, view);
        setContentView(view.asView());
    }

    @Override
    protected void onPause() {
        super.onPause();
        session.stop();
        view.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        view.onResume();
        session.start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Texts.time_travel);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Time travel opens once the history holds a frame.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item reaches this check; with no snapshot yet, as in the first 250 ms, the tap
        // is still consumed but nothing opens.
        if (session.getFrameCount() > 0) {
            new TimeTravelDialog(this, session, description).show();
        }
        return true;
    }
}
