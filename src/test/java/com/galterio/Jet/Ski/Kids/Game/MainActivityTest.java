/*
 * Robolectric tests for the play screen, which they reach the way a user does. screen() clicks a
 * vehicle in selection, takes the intent that click starts and builds MainActivity from it. Each
 * test then clicks the next, back, start, horn and exit views. It checks the background's resource
 * id, the state of each shadow MediaPlayer and how long the vibrator ran. Because
 * selection.counter is static and shared across tests, the setup method clears it before each one.
 */
package com.galterio.Jet.Ski.Kids.Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Vibrator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * PICKS[i] is the selection image for vehicle i + 1, so screen(vehicle) indexes it with
     * vehicle - 1.
     */
    private static final int[] PICKS = {R.id.img1id, R.id.img2id, R.id.img3id, R.id.img4id, R.id.img5id};
    /**
     * BACKGROUNDS[i] is the drawable expected on screen i + 1, in the same order as PICKS.
     */
    private static final int[] BACKGROUNDS = {R.drawable.one, R.drawable.two, R.drawable.three, R.drawable.four, R.drawable.five};

    /** A device decodes the WAV files; under Robolectric the test tells the host they play. */
    @Before
    public void mediaPlaysAndNothingIsPicked() {
        // Every data source reports a 400 ms duration and no preparation delay, so players created
        // from the WAV resources can be prepared and started on the host.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(400, 0));
        // The counter survives from test to test, so without this reset an earlier pick would
        // choose this test's screen.
        selection.counter = 0;
    }

    static int background(MainActivity play) {
        Drawable background = play.findViewById(R.id.bgId).getBackground();
        // A view with no background maps to 0; otherwise the shadow reports the resource id the
        // drawable was loaded from, which compares directly with R.drawable values.
        return background == null ? 0 : shadowOf(background).getCreatedFromResId();
    }

    /** Picks a vehicle in selection and opens the play screen from the intent that it starts. */
    private static ActivityController<MainActivity> screen(int vehicle) {
        selection picker = Robolectric.buildActivity(selection.class).setup().get();
        picker.findViewById(PICKS[vehicle - 1]).performClick();
        // getNextStartedActivity returns the intent the click started; building from it gives
        // MainActivity that intent, and setup() runs create, start and resume.
        return Robolectric.buildActivity(MainActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup();
    }

    private static MainActivity play(int vehicle) {
        return screen(vehicle).get();
    }

    /**
     * Start sounds come first, then horns, so index 0 to 4 of the result are the sounds for
     * screens 1 to 5.
     */
    private static MediaPlayer[] players(MainActivity play) {
        return new MediaPlayer[] {play.soundone, play.soundtwo, play.soundthree, play.soundfour,
                play.soundfive, play.hornone, play.horntwo, play.hornthree, play.hornfour, play.hornfive};
    }

    private static long vibrated(MainActivity play) {
        // The shadow reports the duration of the last vibrate call, and 0 if none was made.
        return shadowOf((Vibrator) play.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    @Test
    public void nextCyclesFromPickedScreenAndStopsTheSoundItLeaves() {
        MainActivity play = play(3);
        assertEquals(R.drawable.three, background(play));
        MediaPlayer[] sounds = players(play);

        // Trace from screen 3: next should show BACKGROUNDS[3] (four) and stop sounds[2]
        // (soundthree), then screen becomes 3 % 5 + 1 = 4. On screen 5 the expectation wraps to
        // BACKGROUNDS[0] (one), and after five steps the loop is back on 3.
        for (int step = 0, screen = 3; step < 5; step++, screen = screen % 5 + 1) {
            play.findViewById(R.id.nextButton).performClick();
            assertEquals(BACKGROUNDS[screen % 5], background(play));
            assertEquals(State.STOPPED, shadowOf(sounds[screen - 1]).getState());
        }
    }

    @Test
    public void backCyclesDownward() {
        MainActivity play = play(1);

        // Starting on screen 1, back wraps to 5 and then counts down to 1.
        for (int screen : new int[] {5, 4, 3, 2, 1}) {
            play.findViewById(R.id.backButton).performClick();
            assertEquals(BACKGROUNDS[screen - 1], background(play));
        }
    }

    @Test
    public void startPlaysPickedVehiclesSoundAndVibrates() {
        MainActivity play = play(3);
        play.findViewById(R.id.staringId).performClick();

        assertEquals(State.STARTED, shadowOf(play.soundthree).getState());
        assertEquals(R.raw.start3, shadowOf(play.soundthree).getSourceResId());
        assertEquals(100, vibrated(play));
    }

    @Test
    public void repeatedStartAndHornReleaseThePlayersTheyReplace() {
        MainActivity play = play(2);
        play.findViewById(R.id.staringId).performClick();
        play.findViewById(R.id.exitButton).performClick();
        // These fields hold the players made by the first clicks; the second clicks assign new
        // players, so the old ones are kept here for checking.
        MediaPlayer sound = play.soundtwo, horn = play.horntwo;
        play.findViewById(R.id.staringId).performClick();
        play.findViewById(R.id.exitButton).performClick();

        // END is the state a MediaPlayer reaches after release().
        assertEquals(State.END, shadowOf(sound).getState());
        assertEquals(State.END, shadowOf(horn).getState());
        // The field now holds the new player, which the second horn click left playing.
        assertEquals(State.STARTED, shadowOf(play.horntwo).getState());
    }

    @Test
    public void hornPlaysPickedVehiclesHornAndVibrates() {
        MainActivity play = play(4);
        play.findViewById(R.id.exitButton).performClick();

        assertEquals(State.STARTED, shadowOf(play.hornfour).getState());
        assertEquals(R.raw.hornbikefour, shadowOf(play.hornfour).getSourceResId());
        assertEquals(100, vibrated(play));
    }

    @Test
    public void exitFinishesPlayScreenAndItsDestroyReleasesEveryPlayer() {
        ActivityController<MainActivity> screen = screen(5);
        MainActivity play = screen.get();
        play.findViewById(R.id.exitid).performClick();

        assertTrue(play.isFinishing());
        // finish() alone does not destroy the activity here, so the controller drives pause, stop
        // and destroy to run onDestroy.
        screen.pause().stop().destroy();
        for (MediaPlayer player : players(play)) {
            // All ten players must be released, including the ones that were never started.
            assertEquals(State.END, shadowOf(player).getState());
        }
    }

    @Test
    public void nothingPickedKeepsLayoutBackgroundAndStaysSilent() {
        // Built without an intent, and with the counter at 0 from the setup method.
        MainActivity play = Robolectric.buildActivity(MainActivity.class).setup().get();
        play.findViewById(R.id.staringId).performClick();
        play.findViewById(R.id.exitButton).performClick();

        assertNull(play.findViewById(R.id.bgId).getBackground());
        for (MediaPlayer player : players(play)) {
            // PREPARED means the players were created but none of the clicks started one.
            assertEquals(State.PREPARED, shadowOf(player).getState());
        }
        assertEquals(0, vibrated(play));
        play.findViewById(R.id.nextButton).performClick();
        // Even with nothing picked, next moves to drawable two.
        assertEquals(R.drawable.two, background(play));
    }
}
