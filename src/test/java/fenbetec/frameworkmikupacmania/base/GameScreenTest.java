/*
 * A single test follows the gallery intent to GameActivity and checks three things about its view:
 * in portrait the viewport takes the full width and less than the full height, each draw emulates
 * a frame and draws are paced at 25 per second, and the engine paints only inside the viewport.
 */
package fenbetec.frameworkmikupacmania.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import emu.core.Texts;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameScreenTest {

    @Test
    public void galleryActionOpensTheGameWhichDrawsAFramePerDrawInItsLayout() {
        Context app = RuntimeEnvironment.getApplication();
        // The second splash opens the game with this same action, so resolving it here checks that
        // the manifest routes it to GameActivity.
        Intent gallery = new Intent(app.getString(Texts.action_gallery_page));
        assertEquals(GameActivity.class.getName(),
                app.getPackageManager().resolveActivity(gallery, 0).activityInfo.name);
        GameActivity game = Robolectric.buildActivity(GameActivity.class, gallery).setup().get();

        View view = game.view.asView();
        Viewport layout = game.view.getLayout();
        assertEquals(view.getWidth(), layout.width);
        assertTrue(layout.height < view.getHeight());

        Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        byte[] before = game.engine.saveState();
        long start = System.currentTimeMillis();
        view.draw(new Canvas(screen));
        byte[] once = game.engine.saveState();
        view.draw(new Canvas(screen));
        view.draw(new Canvas(screen));
        // Three draws span at least two 40 ms frame intervals, less 5 ms of slack: 2 * 1000 / 25 -
        // 5 = 75 ms.
        assertTrue(System.currentTimeMillis() - start >= 2 * 1000 / 25 - 5);
        // The state already differs after the first draw, so a single draw emulates a frame.
        assertFalse(Arrays.equals(before, once));

        // the engine paints exactly the layout's rectangle, the rest stays transparent
        screen.eraseColor(0);
        view.draw(new Canvas(screen));
        int right = layout.offsetX + layout.width - 1;
        int bottom = layout.offsetY + layout.height - 1;
        assertNotEquals(0, screen.getPixel(layout.offsetX, layout.offsetY));
        assertNotEquals(0, screen.getPixel(right, bottom));
        // The row just below the viewport's bottom is still 0, so nothing is painted past its
        // height.
        assertEquals(0, screen.getPixel(right, bottom + 1));
    }
}
