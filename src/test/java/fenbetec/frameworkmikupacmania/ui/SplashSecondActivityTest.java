/*
 * Checks the second splash, which opens the game through the gallery action. On the first day it
 * records the date and waits out a ten-second timer without an ad. On a later day it loads an ad
 * and opens the game once the ad is hidden or fails. Showing or clicking the ad cancels its timer
 * fallback, and the EXIT extra finishes it without opening anything.
 */
package fenbetec.frameworkmikupacmania.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.applovin.mediation.MaxError;

import emu.core.Texts;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimerTask;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fenbetec.frameworkmikupacmania.base.GameActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashSecondActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private SharedPreferences firstOpenPrefs() {
        // The first-open date lives in its own preferences file, not in the default one.
        return app.getSharedPreferences("AppFirstOpenDate", Context.MODE_PRIVATE);
    }

    private void assertOpenedGallery(SplashSecondActivity splash) {
        // getNextStartedActivity also clears the intent, so each splash is checked only once.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(app.getString(Texts.action_gallery_page), next.getAction());
        assertEquals(GameActivity.class.getName(),
                app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstDayStoresTheDateLoadsNoAdAndOpensTheGalleryAfterTenSeconds() throws Exception {
        SplashSecondActivity splash = Robolectric.buildActivity(SplashSecondActivity.class).setup().get();
        String today = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(new Date());
        // The date is stored as MM/dd/yyyy in the default locale, so the test formats today the
        // same way to compare.
        assertEquals(today, firstOpenPrefs().getString("firstopendate", null));

        // Idling runs every posted task; nothing has opened yet, so the first-day path waits on
        // real time alone.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // 10.5 s covers the ten-second timer with a margin.
        Thread.sleep(10500);
        assertOpenedGallery(splash);
    }

    @Test
    public void laterDayLoadsTheAdAndItsFailureOpensTheGallery() {
        // A stored earlier date makes this a later day, so the ad is loaded; here the load fails,
        // which opens the gallery with no waiting.
        firstOpenPrefs().edit().putString("firstopendate", "01/02/2023").commit();
        SplashSecondActivity splash = Robolectric.buildActivity(SplashSecondActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertOpenedGallery(splash);
    }

    @Test
    public void exitExtraFinishesWithoutTheAd() {
        firstOpenPrefs().edit().putString("firstopendate", "01/02/2023").commit();
        Intent exit = new Intent(app, SplashSecondActivity.class).putExtra("EXIT", true);
        SplashSecondActivity splash = Robolectric.buildActivity(SplashSecondActivity.class, exit).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void displayedAndClickedCancelTheFallback() {
        for (Consumer<SplashSecondActivity> callback : List.<Consumer<SplashSecondActivity>>of(
                splash -> splash.onAdDisplayed(null), splash -> splash.onAdClicked(null))) {
            SplashSecondActivity splash = Robolectric.buildActivity(SplashSecondActivity.class).setup().get();
            callback.accept(splash);
            // java.util.Timer throws IllegalStateException from schedule once it is cancelled, so
            // this shows the fallback timer was cancelled.
            assertThrows(IllegalStateException.class, () -> splash.timer.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 1));
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertFalse(splash.isFinishing());
        }
    }

    @Test
    public void hiddenDisplayFailedAndLoadFailedOpenTheGallery() {
        MaxError error = new MaxError("test");
        for (Consumer<SplashSecondActivity> callback : List.<Consumer<SplashSecondActivity>>of(
                splash -> splash.onAdHidden(null), splash -> splash.onAdDisplayFailed(null, error),
                splash -> splash.onAdLoadFailed("unit", error))) {
            // Each callback runs on its own new activity, and each must open the gallery and
            // finish it.
            SplashSecondActivity splash = Robolectric.buildActivity(SplashSecondActivity.class).setup().get();
            callback.accept(splash);
            assertOpenedGallery(splash);
        }
    }
}
