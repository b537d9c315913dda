/*
 * Robolectric tests that start the game from its package's launch intent and play it the way a
 * player would, by reading the image field and clicking answer buttons. The helpers read views:
 * the image count, button and text labels, and the resource a face was drawn from. press picks a
 * button by comparing its label with that count, and assertRound checks the rules every dealt
 * round must meet. The per-test setup lets every media source play and stops drawn frames from
 * moving the clock, so time only passes when a test advances it.
 */
package dumb1.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class dumbgame1Test {
    /**
     * The three answer buttons, scanned in this order by assertRound and press.
     */
    static final int[] BUTTONS = {R.id.Button01, R.id.Button02, R.id.Button03};

    @Before
    public void media() {
        // Host configuration: Robolectric's MediaPlayer plays only the sources it is told about.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Drawn frames would otherwise move the clock that seconds per answer are measured on.
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
    }

    /** Launches the game as Android would: from the launch intent the package manager resolves. */
    @SuppressWarnings("unchecked")
    static ActivityController<dumbgame1> controller() throws Exception {
        // getLaunchIntentForPackage returns null when the package declares no launcher activity,
        // and the next statement then fails with a NullPointerException.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("dumb1.game");
        Class<dumbgame1> activity =
                (Class<dumbgame1>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so the first round is
        // already dealt when a test gets the activity.
        return Robolectric.buildActivity(activity, intent).setup();
    }

    static dumbgame1 launch() throws Exception {
        return controller().get();
    }

    static int count(Activity game) {
        // The answer a round asks for is the number of images in this layout.
        return ((AbsoluteLayout) game.findViewById(R.id.AbsoluteLayout02)).getChildCount();
    }

    static String text(Activity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /** Asserts the round on screen: the count on exactly one button, a low and a high miss on the others. */
    static void assertRound(Activity game) {
        // For 7 images, the labels 7, 6 and 10 pass. A second correct label or a second label in
        // the same band leaves another band empty, and that count fails.
        int n = count(game);
        assertTrue("images: " + n, n >= 3 && n <= 15);
        int right = 0, low = 0, high = 0;
        for (int id : BUTTONS) {
            int shown = Integer.parseInt(text(game, id));
            if (shown == n) right++;
            if (shown == n - 1 || shown == n - 2) low++;
            if (shown > n && shown <= n + 4) high++;
        }
        assertEquals(1, right);
        assertEquals(1, low);
        assertEquals(1, high);
    }

    static int face(Activity game, int id) {
        return shadowOf(((ImageView) game.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Counts the images as a player would and presses the button that shows that count, or another. */
    static void press(Activity game, boolean right) {
        // The count is made into a string so that it can be compared with button labels. A wrong
        // press clicks the first button in BUTTONS whose label differs.
        String shown = "" + count(game);
        for (int id : BUTTONS) {
            Button button = game.findViewById(id);
            if (button.getText().toString().equals(shown) == right) {
                button.performClick();
                return;
            }
        }
        fail("no button to press");
    }

    @Test
    public void startDealsTheFirstRound() throws Exception {
        dumbgame1 game = launch();
        assertRound(game);
        AbsoluteLayout field = game.findViewById(R.id.AbsoluteLayout02);
        for (int i = 0; i < field.getChildCount(); i++) {
            AbsoluteLayout.LayoutParams at = (AbsoluteLayout.LayoutParams) field.getChildAt(i).getLayoutParams();
            // Every image must lie with x from 0 to 299 and y from 110 to 309.
            assertTrue(at.x >= 0 && at.x <= 299 && at.y >= 110 && at.y <= 309);
        }
        // This counter reads "1" after either a right or a wrong press, so it counts answers
        // rather than right answers.
        assertEquals("0", text(game, R.id.TextView02));
        // The first clip played at start is always R.raw.one.
        assertEquals(R.raw.one, shadowOf(game.mp).getSourceResId());
        System.out.println("Started " + game.getLocalClassName() + ": " + count(game) + " images; buttons "
                + text(game, R.id.Button01) + " " + text(game, R.id.Button02) + " " + text(game, R.id.Button03));
    }

    @Test
    public void rightAnswerScoresAndDealsANewRound() throws Exception {
        dumbgame1 game = launch();
        press(game, true);
        assertEquals("1", text(game, R.id.TextView02));
        // This text is right answers divided by answers: 1 of 1 gives "1.0", and 0 of 1 gives
        // "0.0".
        assertEquals("1.0", text(game, R.id.TextView04));
        int shown = face(game, R.id.ImageView07);
        assertTrue(shown == R.drawable.great || shown == R.drawable.strike);
        Animation animation = game.findViewById(R.id.ImageView07).getAnimation();
        assertTrue(animation instanceof TranslateAnimation || animation instanceof ScaleAnimation);
        assertRound(game);
    }

    @Test
    public void wrongAnswerVibratesAndCountsAMiss() throws Exception {
        dumbgame1 game = launch();
        press(game, false);
        Vibrator vibrator = (Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE);
        // A wrong press must vibrate for 300 ms.
        assertEquals(300, shadowOf(vibrator).getMilliseconds());
        assertEquals("0.0", text(game, R.id.TextView04));
        assertEquals(R.drawable.sadsmiley1, face(game, R.id.ImageView05));
        assertEquals("1", text(game, R.id.TextView02));
        assertRound(game);
    }

    @Test
    public void makesoundsReleasesTheLastPlayerAndPlaysEveryClip() throws Exception {
        ActivityController<dumbgame1> controller = controller();
        dumbgame1 game = controller.get();
        Set<Integer> clips = new HashSet<>();
        // Reflection on R.raw collects every raw clip id, which sets the clips each call may
        // choose from.
        for (Field clip : R.raw.class.getFields()) {
            clips.add(clip.getInt(null));
        }
        Set<Integer> played = new HashSet<>();
        // Attempts are capped at 2000, and the loop stops once every clip has played. Each call
        // must end the previous player and leave a new one started.
        for (int i = 0; i < 2000 && played.size() < clips.size(); i++) {
            MediaPlayer last = game.mp;
            game.makesounds();
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(game.mp).getState());
            played.add(shadowOf(game.mp).getSourceResId());
        }
        assertEquals(clips, played);

        // Destroying the activity must also release the player that is current at that moment.
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(game.mp).getState());
    }

    @Test
    public void ratioFaceAtItsThresholds() throws Exception {
        dumbgame1 game = launch();
        press(game, true);
        press(game, false);
        // With 1 right of 2, the ratio is 0.5 and the face is so-so.
        assertEquals("0.5", text(game, R.id.TextView04));
        assertEquals(R.drawable.sososmiley1, face(game, R.id.ImageView05));
        press(game, true);
        press(game, true);
        // With 3 right of 4, the ratio is 0.75 and is shown as "0.7", so the value is cut to one
        // decimal. The face is happy.
        assertEquals("0.7", text(game, R.id.TextView04));
        assertEquals(R.drawable.happysmiley1, face(game, R.id.ImageView05));
        press(game, false);
        press(game, false);
        press(game, false);
        // With 3 right of 7, about 0.43, the text reads "0.4" and the face turns sad.
        assertEquals("0.4", text(game, R.id.TextView04));
        assertEquals(R.drawable.sadsmiley1, face(game, R.id.ImageView05));
    }

    @Test
    public void secondsPerAnswerAndTheirFace() throws Exception {
        dumbgame1 game = launch();
        ShadowSystemClock.advanceBy(Duration.ofMillis(3500));
        press(game, true);
        // 3.5 s over 1 answer gives 3.5 and a sad face.
        assertEquals("3.5", text(game, R.id.TextView11));
        assertEquals(R.drawable.sadsmiley1, face(game, R.id.ImageView06));
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        press(game, false);
        // 5.0 s over 2 answers gives 2.5 and a so-so face.
        assertEquals("2.5", text(game, R.id.TextView11));
        assertEquals(R.drawable.sososmiley1, face(game, R.id.ImageView06));
        press(game, true);
        press(game, true);
        // The clock does not move here, so 5.0 s over 4 answers gives 1.25 and a happy face.
        assertEquals("1.25", text(game, R.id.TextView11));
        assertEquals(R.drawable.happysmiley1, face(game, R.id.ImageView06));
    }

    @Test
    public void answersFaceTurnsHappyWhenAMissBringsTheTotalAboveFour() throws Exception {
        dumbgame1 game = launch();
        for (int i = 0; i < 4; i++) {
            press(game, false);
        }
        // After four misses, ImageView04 shows idiot. The fifth miss turns it happy.
        assertEquals(R.drawable.idiot, face(game, R.id.ImageView04));
        press(game, false);
        assertEquals(R.drawable.happysmiley1, face(game, R.id.ImageView04));
    }
}
