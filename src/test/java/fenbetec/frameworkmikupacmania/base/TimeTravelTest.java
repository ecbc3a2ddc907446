/*
 * Before each test, eight rounds each draw one frame and let 250 ms of looper time pass, so the
 * session records one snapshot per round, and recorded keeps the engine state seen right after it.
 * The tests then open Time travel from the menu and check that OK restores the chosen snapshot and
 * trims the history, and that Cancel changes nothing.
 */
package fenbetec.frameworkmikupacmania.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import emu.core.ViewIds;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimeTravelTest {
    private GameActivity game;
    // the engine's state at each snapshot, oldest first
    private final List<byte[]> recorded = new ArrayList<>();

    private void drawFrame() {
        View view = game.view.asView();
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Before
    public void play() {
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
        for (int i = 0; i < 8; i++) {
            drawFrame();
            // Advancing exactly INTERVAL_MS fires the session's posted callback once, so
            // recorded[i] equals the state in snapshot i.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ReplaySession.INTERVAL_MS));
            recorded.add(game.engine.saveState());
        }
    }

    private Dialog openFromMenu() {
        shadowOf(game).clickMenuItem(shadowOf(game).getOptionsMenu().getItem(0).getItemId());
        return ShadowDialog.getLatestDialog();
    }

    private static Bitmap shown(Dialog dialog) {
        ImageView image = dialog.findViewById(ViewIds.dialog_time_img);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Copied, because the dialog may repaint the same bitmap when the seek bar moves, and the
        // comparison would then see identical pixels.
        return bitmap.copy(bitmap.getConfig(), false);
    }

    @Test
    public void okTakesTheGameBackToTheChosenSnapshotAndPlayGoesOnFromThere() {
        Dialog dialog = openFromMenu();
        SeekBar seekBar = dialog.findViewById(ViewIds.dialog_time_seek);
        // Eight snapshots give progress 0 to 7, where 0 is the oldest and 7 the newest.
        assertEquals(7, seekBar.getMax());
        Bitmap newest = shown(dialog);

        seekBar.setProgress(1);
        // Progress 1 is six snapshots back from the newest: 6 * 250 ms = 1.50 s.
        assertEquals("-1.50s", ((TextView) dialog.findViewById(ViewIds.dialog_time_label)).getText().toString());
        assertFalse(newest.sameAs(shown(dialog)));

        dialog.findViewById(ViewIds.dialog_time_wheel_btn_ok).performClick();
        assertFalse(dialog.isShowing());
        // travelBack(6) keeps recorded[1] and recorded[0], and the engine loads recorded[1]; one
        // draw then gives recorded[2], just as it did the first time.
        assertArrayEquals(recorded.get(1), game.engine.saveState());
        drawFrame();
        assertArrayEquals(recorded.get(2), game.engine.saveState());
        assertEquals(2, game.session.getFrameCount());
    }

    @Test
    public void cancelClosesAndLeavesTheGameAsItWas() {
        Dialog dialog = openFromMenu();
        ((SeekBar) dialog.findViewById(ViewIds.dialog_time_seek)).setProgress(0);
        dialog.findViewById(ViewIds.dialog_time_btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertArrayEquals(recorded.get(7), game.engine.saveState());
        assertEquals(8, game.session.getFrameCount());
    }
}
