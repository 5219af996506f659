/*
 * Robolectric tests for the menu screen and the back key. The launcher test resolves the package's
 * launch activity by class name, so it fails if the manifest stops launching MainMenu. Clicks on
 * play and exit are checked for the activity they start and for whether the menu finishes.
 */
package com.galterio.Jet.Ski.Kids.Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /** The start: the launcher intent of the package opens the menu. */
    @Test
    public void launcherIntentOpensMenuWithItsImagesAndBanner() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the activity the manifest marks as the launcher; the
        // test builds whatever class it names instead of assuming MainMenu.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity menu = Robolectric.buildActivity(type, launch).setup().get();

        assertTrue(menu instanceof MainMenu);
        for (int id : new int[] {R.id.playid, R.id.exitid, R.id.moreappsid}) {
            ImageView image = menu.findViewById(id);
            // isShown needs the view and all its ancestors to be visible, and a non-null drawable
            // means the image has a source set.
            assertTrue(image.isShown() && image.getDrawable() != null);
        }
        ViewGroup admob = menu.findViewById(R.id.admob);
        // The banner must be the container's first child.
        assertTrue(admob.getChildAt(0) instanceof AdView);
    }

    @Test
    public void playStartsSelection() {
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        menu.findViewById(R.id.playid).performClick();

        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(selection.class.getName(), next.getComponent().getClassName());
        // Play keeps the menu open beneath the selection screen.
        assertFalse(menu.isFinishing());
    }

    @Test
    public void exitFinishesMenu() {
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        menu.findViewById(R.id.exitid).performClick();

        assertTrue(menu.isFinishing());
    }

    @Test
    public void backKeyIsConsumedOnEveryScreen() {
        for (Class<? extends Activity> screen : new Class[] {MainMenu.class, selection.class, MainActivity.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

            // true marks the key as handled, and each screen must still not be finishing after it.
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
            assertFalse(activity.isFinishing());
        }
    }
}
