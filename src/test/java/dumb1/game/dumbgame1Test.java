package dumb1.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class dumbgame1Test {
    @Before
    public void media() {
        // Host configuration: Robolectric's MediaPlayer plays only the sources it is told about.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** Launches the game as Android would: from the launch intent the package manager resolves. */
    @SuppressWarnings("unchecked")
    static dumbgame1 launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("dumb1.game");
        Class<? extends Activity> activity =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return (dumbgame1) Robolectric.buildActivity(activity, intent).setup().get();
    }

    static int count(Activity game) {
        return ((AbsoluteLayout) game.findViewById(R.id.AbsoluteLayout02)).getChildCount();
    }

    static String text(Activity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /** Asserts the round on screen: the count on exactly one button, a low and a high miss on the others. */
    static void assertRound(Activity game) {
        int n = count(game);
        assertTrue("images: " + n, n >= 3 && n <= 15);
        int[] ids = {R.id.Button01, R.id.Button02, R.id.Button03};
        int right = 0, low = 0, high = 0;
        for (int id : ids) {
            int shown = Integer.parseInt(text(game, id));
            if (shown == n) right++;
            if (shown == n - 1 || shown == n - 2) low++;
            if (shown > n && shown <= n + 4) high++;
        }
        assertEquals(1, right);
        assertEquals(1, low);
        assertEquals(1, high);
    }

    @Test
    public void startDealsTheFirstRound() throws Exception {
        dumbgame1 game = launch();
        assertRound(game);
        AbsoluteLayout field = game.findViewById(R.id.AbsoluteLayout02);
        for (int i = 0; i < field.getChildCount(); i++) {
            AbsoluteLayout.LayoutParams at = (AbsoluteLayout.LayoutParams) field.getChildAt(i).getLayoutParams();
            assertTrue(at.x >= 0 && at.x <= 299 && at.y >= 110 && at.y <= 309);
        }
        assertEquals("0", text(game, R.id.TextView02));
        assertEquals(R.raw.one, shadowOf(game.mp).getSourceResId());
        System.out.println("Started " + game.getLocalClassName() + ": " + count(game) + " images; buttons "
                + text(game, R.id.Button01) + " " + text(game, R.id.Button02) + " " + text(game, R.id.Button03));
    }
}
