/*
 * Checks the first splash. Launched normally, it starts both ad SDKs, whose log tags appear, and
 * within 4.5 s it hands over to the second splash and finishes. With the EXIT extra it finishes at
 * once and starts nothing.
 */
package fenbetec.frameworkmikupacmania.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherShowsSplashInitialisesAdsThenOpensSecondSplash() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertEquals(SplashActivity.class.getName(), info.activityInfo.name);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // The log tags are the only sign checked that the ad SDKs were initialised.
        assertFalse(ShadowLog.getLogsForTag("AudienceNetworkAds").isEmpty());
        assertFalse(ShadowLog.getLogsForTag("AppLovinSdk").isEmpty());
        assertFalse(splash.isFinishing());

        // Real time passes here and the main looper is not advanced, so the hand-over happens
        // without any looper time.
        Thread.sleep(4500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SplashSecondActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void exitExtraFinishesWithoutAdsOrSecondSplash() throws Exception {
        Intent exit = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("EXIT", true);
        // Only create runs, and the activity is already finishing after it alone.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, exit).create().get();
        assertTrue(splash.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("AudienceNetworkAds").isEmpty());

        Thread.sleep(4500);
        // Waiting as long as the normal path does shows that no delayed start was left behind.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
