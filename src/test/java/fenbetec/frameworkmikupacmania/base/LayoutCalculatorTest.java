/*
 * Checks LayoutCalculator's rules with the 224x288 canvas. A plain fit keeps the full width on a
 * portrait screen, and the full height, centred, on a landscape one. Preferences can replace the
 * fit with full screen or a stored viewport, and a stored viewport is rescaled for the other
 * registered canvases.
 */
package fenbetec.frameworkmikupacmania.base;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import emu.core.CanvasDescriptor;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutCalculatorTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final CanvasDescriptor tall = new CanvasDescriptor("tall", 224, 288);

    private static int[] values(Viewport viewport) {
        return new int[] {viewport.offsetX, viewport.offsetY, viewport.width, viewport.height};
    }

    /**
     * Portrait: 1080 * 288 / 224 = 1388.57, cut to 1388, with offsetY 0 and no vertical centring.
     * Landscape: 1080 * 224 / 288 = 840 wide, centred at (1920 - 840) / 2 = 540. Margins of 100,50
     * leave a 1080x1920 area, which is the portrait case, and become the offsets.
     */
    @Test
    public void computeLayoutFitsTheCanvasIntoTheScreenLessItsMargins() {
        // portrait keeps the width
        assertArrayEquals(new int[] {0, 0, 1080, 1388}, values(LayoutCalculator.computeLayout(tall, 1080, 1920, 0, 0)));
        // landscape keeps the height and centres
        assertArrayEquals(new int[] {540, 0, 840, 1080}, values(LayoutCalculator.computeLayout(tall, 1920, 1080, 0, 0)));
        // margins come off the screen and into the offsets
        assertArrayEquals(new int[] {100, 50, 1080, 1388}, values(LayoutCalculator.computeLayout(tall, 1180, 1970, 100, 50)));
        // layoutCurrent reads the registry's current descriptor, so registering tall makes it
        // equal the landscape case.
        DescriptorRegistry.getInstance().registerCurrent(tall);
        assertArrayEquals(new int[] {540, 0, 840, 1080}, values(LayoutCalculator.layoutCurrent(app, 1920, 1080, 0, 0)));
    }

    /**
     * 310 - 10 leaves 300 wide, and 300 * 288 / 224 = 385.7 gives 385 high, shifted 10 by the
     * margin. The stored key uses the full 310x400, margins included; full screen covers all of
     * 310x400, and a last argument of true lets the stored viewport win over full screen.
     */
    @Test
    public void layoutForGameTakesFullScreenThenTheCustomViewportThenTheComputedFit() {
        DescriptorRegistry.getInstance().registerCurrent(tall);
        assertArrayEquals(new int[] {10, 0, 300, 385}, values(LayoutCalculator.layoutForGame(app, null, 310, 400, 10, 0, false)));

        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("customViewport_310x400", "5,6,200,300").commit();
        assertArrayEquals(new int[] {5, 6, 200, 300}, values(LayoutCalculator.layoutForGame(app, null, 310, 400, 10, 0, false)));

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("fullScreen", true).commit();
        assertArrayEquals(new int[] {0, 0, 310, 400}, values(LayoutCalculator.layoutForGame(app, null, 310, 400, 10, 0, false)));
        assertArrayEquals(new int[] {5, 6, 200, 300}, values(LayoutCalculator.layoutForGame(app, null, 310, 400, 10, 0, true)));
    }

    @Test
    public void overridesRescaleTheCustomViewportForOtherDescriptors() {
        CanvasDescriptor wide = new CanvasDescriptor("wide", 320, 240);
        DescriptorRegistry.getInstance().registerCurrent(wide);
        // tall is registered last, so it is current and keeps the stored viewport unchanged.
        DescriptorRegistry.getInstance().registerCurrent(tall);
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("customViewport_1080x1920", "10,20,300,400")
                .putString("customViewport_1920x1080", "100,0,800,700").commit();

        HashMap<String, Viewport> portrait = LayoutCalculator.layoutAllWithOverrides(app, 1080, 1920, 0, 0);
        assertArrayEquals(new int[] {10, 20, 300, 400}, values(portrait.get("tall")));
        // Portrait keeps the stored width and offsets; the height follows wide's ratio: 300 * 240
        // / 320 = 225.
        assertArrayEquals(new int[] {10, 20, 300, 225}, values(portrait.get("wide")));

        HashMap<String, Viewport> landscape = LayoutCalculator.layoutAllWithOverrides(app, 1920, 1080, 0, 0);
        assertArrayEquals(new int[] {100, 0, 800, 700}, values(landscape.get("tall")));
        // Landscape keeps the stored height: 700 * 320 / 240 = 933 wide, centred as 100 + (800 -
        // 933) / 2 = 100 - 66 = 34, since int division truncates.
        assertArrayEquals(new int[] {34, 0, 933, 700}, values(landscape.get("wide")));

        HashMap<String, Viewport> computed = LayoutCalculator.layoutAll(app, 1920, 1080, 0, 0);
        // layoutAll ignores stored viewports: wide fits 1080 high and 1440 wide, at (1920 - 1440)
        // / 2 = 240.
        assertArrayEquals(new int[] {240, 0, 1440, 1080}, values(computed.get("wide")));
    }
}
