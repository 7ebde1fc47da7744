/*
 * Drives the Game activity under Robolectric to check the launcher entry, the 90-second round, the
 * called card sequence, the randomly drawn card image and the two slap fields. Time moves only
 * when a test idles the main looper, so each tick is an explicit 855 ms idle. The two helpers text
 * and dealt read the called name and the drawn image on the same tick, so the tests can compare
 * them.
 */
package com.quataza.andrew2435.myapplication;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * The thirteen called names in dealing order; tick n expects CARDS.get(n % 13), so tick 13
     * wraps back to AS.
     */
    private static final List<String> CARDS = Arrays.asList("AS", "DOS", "TRES", "CUATRO", "CINCO",
            "SEIS", "SIETE", "OCHO", "NUEVE", "DIEZ", "J", "Q", "K");

    private static String text(Game game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /** The card whose image imageCard shows, found by the drawable's resource id. */
    private static String dealt(Game game) {
        // Robolectric's drawable shadow records the resource id it was built from; upper-casing
        // its entry name lets a drawable named siete compare equal to SIETE in CARDS.
        int resId = shadowOf(((ImageView) game.findViewById(R.id.imageCard)).getDrawable()).getCreatedFromResId();
        return game.getResources().getResourceEntryName(resId).toUpperCase();
    }

    private static void nextTick() {
        // These tests treat 855 ms of main-looper time as exactly one deal.
        ShadowLooper.idleMainLooper(855, MILLISECONDS);
    }

    /** A game on a tick whose dealt image does or does not match the sequence card. */
    private static Game tickWhere(boolean match) {
        // Plays whole rounds until some tick has the wanted match state; a round ends when the
        // activity finishes at 90 seconds, and then a fresh game starts. The loop has no bound, so
        // it returns only once such a tick occurs.
        while (true) {
            Game game = Robolectric.setupActivity(Game.class);
            for (; !game.isFinishing(); nextTick()) {
                if (dealt(game).equals(text(game, R.id.textCard)) == match) {
                    return game;
                }
            }
        }
    }

    @Test
    public void launcherStartsGameDealingTheFirstCard() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        assertEquals(Game.class.getName(), launch.getComponent().getClassName());

        Game game = Robolectric.buildActivity(Game.class, launch).setup().get();
        assertEquals("AS", text(game, R.id.textCard));
        assertTrue(CARDS.contains(dealt(game)));
    }

    @Test
    public void roundClosesTheScreenAfterNinetySeconds() {
        Game game = Robolectric.setupActivity(Game.class);
        // Together these two steps show the round ends after more than 89 and at most 90 seconds
        // of looper time.
        ShadowLooper.idleMainLooper(89, SECONDS);
        assertFalse(game.isFinishing());
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertTrue(game.isFinishing());
    }

    @Test
    public void leavingOrBackEndsTheGame() {
        // Pausing alone must already mark the activity as finishing.
        ActivityController<Game> left = Robolectric.buildActivity(Game.class).setup().pause();
        assertTrue(left.get().isFinishing());
        left.stop().destroy();
        // A tick after destroy must still leave AS showing, which shows the deal timer stopped
        // with the screen.
        nextTick();
        assertEquals("the timer outlived the screen", "AS", text(left.get(), R.id.textCard));

        Game game = Robolectric.setupActivity(Game.class);
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(game.isFinishing());
    }

    /**
     * Clicks one player's slap field, then checks that player's score label and the text of the
     * latest toast.
     */
    private static void assertSlap(Game game, int field, int label, String score, String toast) {
        game.findViewById(field).performClick();
        assertEquals(score, text(game, label));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void slapScoresOnlyOnAMatch() {
        Game game = tickWhere(true);
        assertSlap(game, R.id.buttonFieldL, R.id.textViewL, "Puntaje:1", "Player 1 Win");
        // The first slap takes the match, so slapping again on the same tick scores nothing.
        assertSlap(game, R.id.buttonFieldL, R.id.textViewL, "Puntaje:1", "Player 1 Lose");

        game = tickWhere(true);
        assertSlap(game, R.id.buttonFieldR, R.id.textViewR, "Puntaje:1", "Player 2 Win");

        // On a mismatch neither side scores, and each slap gets a Lose toast.
        game = tickWhere(false);
        assertSlap(game, R.id.buttonFieldL, R.id.textViewL, "Puntaje:0", "Player 1 Lose");
        assertSlap(game, R.id.buttonFieldR, R.id.textViewR, "Puntaje:0", "Player 2 Lose");
    }

    @Test
    public void dealsTheSequenceAsToKThenAgainWithARandomCardImage() {
        Game game = Robolectric.setupActivity(Game.class);
        Set<String> images = new HashSet<>();
        // Fourteen ticks cover AS through K and then AS again, which checks the wrap.
        for (int tick = 0; tick < 14; tick++, nextTick()) {
            String expected = CARDS.get(tick % 13);
            assertEquals(expected, text(game, R.id.textCard));
            assertEquals(expected, text(game, R.id.textView2));
            images.add(dealt(game));
        }
        assertTrue(CARDS.containsAll(images));
        // Fourteen independent 13-way draws all landing on one image is very unlikely, so this
        // catches an image that never changes.
        assertTrue("14 random deals all alike", images.size() > 1);
        // The right player's name label, score and field are turned 180 degrees, facing the far
        // side of the device.
        assertEquals(180f, game.findViewById(R.id.textView2).getRotation(), 0f);
        assertEquals(180f, game.findViewById(R.id.textViewR).getRotation(), 0f);
        assertEquals(180f, game.findViewById(R.id.buttonFieldR).getRotation(), 0f);
    }
}
