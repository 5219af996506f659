/*
 * Robolectric tests for the vehicle picker when it is reached from the menu. Picking vehicle 2
 * must set selection.counter to 2 and start a play screen with drawable two. Exit must finish the
 * picker.
 */
package com.galterio.Jet.Ski.Kids.Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectionTest {

    @Before
    public void nothingPicked() {
        // The counter is static, so a value left by another test would otherwise carry over.
        selection.counter = 0;
    }

    /** Vehicle 2 starts MainActivity before it sets the counter; the new screen still shows it. */
    @Test
    public void pickSetsCounterAndStartsPlayScreenOnThatBackground() {
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        menu.findViewById(R.id.playid).performClick();
        // The picker is built from the intent the menu's play click started, so it runs as the
        // real flow would.
        selection picker = Robolectric.buildActivity(selection.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();

        picker.findViewById(R.id.img2id).performClick();

        assertEquals(2, selection.counter);
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is created only here, after the click has returned, so it reads the counter
        // the click already set.
        MainActivity play = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // This reuses the play screen test's static background helper, which returns the
        // drawable's resource id.
        assertEquals(R.drawable.two, MainActivityTest.background(play));
    }

    @Test
    public void exitFinishesPicker() {
        selection picker = Robolectric.buildActivity(selection.class).setup().get();
        picker.findViewById(R.id.exitid).performClick();

        assertTrue(picker.isFinishing());
    }
}
