/*
 * A loop follows the chain of screens: it resolves the intent's activity, builds it through
 * resume, prints its view tree, then runs frames until the activity starts another one, whose
 * intent feeds the next pass. The loop ends on the screen that starts nothing within
 * SCREEN_TIME_MS, the game screen. There the test takes a screenshot, opens the first menu item,
 * moves the dialog's seek bar six snapshots back, prints and captures the dialog, presses OK,
 * plays on and captures the result.
 */
package fenbetec.frameworkmikupacmania;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import emu.core.ViewIds;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import fenbetec.frameworkmikupacmania.base.RenderView;
import fenbetec.frameworkmikupacmania.base.Viewport;

/**
 * Starts the app as a phone would, from the manifest's launcher, and plays the host's part: it
 * draws each screen, lets time pass, follows each activity started, prints each screen with its
 * views, and on the game screen uses Time travel. Run with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    // longer than the longest splash timer
    private static final long SCREEN_TIME_MS = 11000;
    /**
     * 40 ms per drawn frame, that is 25 frames per second.
     */
    private static final long FRAME_MS = 40;

    @Test
    public void start() throws Exception {
        // Sends the app's Log output to stdout, so the SDK and app logs appear between the printed
        // screens.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        // The same intent a home screen sends for the launcher icon, limited to this package so
        // only its own activities resolve.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null) {
            String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            System.out.println("\n== starting " + name + " for " + intent);
            // setup runs create, start, postCreate, resume and visible, so the view tree is laid
            // out before print reads its sizes.
            activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            print(activity.getWindow().getDecorView(), "");
            intent = run(activity);
        }

        screenshot(activity.getWindow().getDecorView(), "game-screen.png");
        // Item 0 is the only item GameActivity adds, Time travel.
        MenuItem item = shadowOf(activity).getOptionsMenu().getItem(0);
        System.out.println("\n== menu: " + item.getTitle());
        shadowOf(activity).clickMenuItem(item.getItemId());
        // Lets the pending main-looper tasks run before the latest dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        SeekBar seekBar = dialog.findViewById(ViewIds.dialog_time_seek);
        // Progress 0 is the oldest snapshot and max is the newest, so max - 6 is six snapshots
        // back, which the label shows as -1.50s (6 × 250 ms).
        seekBar.setProgress(seekBar.getMax() - 6);
        print(dialog.getWindow().getDecorView(), "");
        screenshot(dialog.getWindow().getDecorView(), "time-travel.png");
        System.out.println("\n== OK");
        dialog.findViewById(ViewIds.dialog_time_wheel_btn_ok).performClick();
        // The returned intent is ignored; this plays SCREEN_TIME_MS more from the restored state,
        // so the last screenshot shows the game moved on.
        run(activity);
        print(activity.getWindow().getDecorView(), "");
        screenshot(activity.getWindow().getDecorView(), "game-after-time-travel.png");
    }

    /**
     * Draws frames and lets time pass until the activity starts another, or SCREEN_TIME_MS ends.
     */
    private static Intent run(Activity activity) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        // One bitmap serves every frame, sized from the decor view laid out by setup.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() - start < SCREEN_TIME_MS) {
            long frameStart = System.currentTimeMillis();
            // Drawing the tree is what moves the game on, since the game view emulates one frame
            // per draw, as GameScreenTest checks.
            root.draw(new Canvas(bitmap));
            // Sleeps for the rest of the 40 ms; a draw that took longer gives 0 rather than a
            // negative sleep.
            Thread.sleep(Math.max(0, FRAME_MS - (System.currentTimeMillis() - frameStart)));
            // the looper's clock keeps pace with the real one that the app's timers use
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(System.currentTimeMillis() - frameStart));
            // Reads and clears the oldest started intent, so a screen that starts the next one is
            // caught within one frame.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                System.out.println("== " + activity.getClass().getSimpleName() + " started " + next
                        + (activity.isFinishing() ? " and finished" : ""));
                return next;
            }
        }
        // null ends the caller's loop, because the screen started nothing in SCREEN_TIME_MS.
        return null;
    }

    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Only ids above 0x7f000000, the app package's range, get a name; framework ids are left
        // unnamed.
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        line.append(" ").append(view.getWidth()).append("x").append(view.getHeight());
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append("\"");
        }
        if (view instanceof SeekBar) {
            line.append(" at ").append(((SeekBar) view).getProgress()).append(" of ").append(((SeekBar) view).getMax());
        }
        // For the game view this also prints the viewport it computed, where the picture sits
        // inside its bounds.
        if (view instanceof RenderView) {
            Viewport layout = ((RenderView) view).getLayout();
            line.append(" viewport ").append(layout.offsetX).append(",").append(layout.offsetY)
                    .append(" ").append(layout.width).append("x").append(layout.height);
        }
        System.out.println(line);
        // Each child is indented two spaces more than its parent, so the depth reads from the
        // indent.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static void screenshot(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // target is Maven's build directory, so the images land beside the test reports.
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot " + file);
    }
}
