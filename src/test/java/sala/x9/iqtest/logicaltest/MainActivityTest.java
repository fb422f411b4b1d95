/*
 * Robolectric tests of the start screen. startMain builds MainActivity and drains the main looper,
 * and every test goes through it; QuestActivityTest reuses it as well. The tests then check the
 * topic grid filled from the bundled database, the intents that the three menu items start, and
 * the double-press exit on back. cell reads a text from one laid-out grid cell.
 */
package sala.x9.iqtest.logicaltest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs create, start, resume and visible. The idle() call then runs anything posted to
     * the main thread during start-up, so the grid and other posted work are in place before any
     * test reads them.
     */
    static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * position indexes the grid's laid-out child views, not adapter items, so only cells that the
     * grid has actually laid out can be read.
     */
    static String cell(MainActivity main, int position, int id) {
        View cell = main.gridView.getChildAt(position);
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    @Test
    public void gridShowsTopicsOfBundledDatabase() {
        MainActivity main = startMain();

        // Start-up must have set the ad settings service on the process-wide settings object.
        assertNotNull(MobileAdsSettingManager.getInstance().service);
        // The bundled database must already be copied into the app's databases folder under the
        // name logicaldb.
        assertTrue(new File(main.getApplicationInfo().dataDir + "/databases/logicaldb").exists());
        assertEquals(3, main.gridView.getChildCount());
        assertEquals("Number Series", cell(main, 0, R.id.tvTitle));
        // A cell's score is the correct count over the topic's question count. Each test starts
        // with fresh app data, so nothing is solved and the count is 0.
        assertEquals("Correct : 0/6", cell(main, 0, R.id.tvCorrect));
        assertEquals("Odd One Out", cell(main, 2, R.id.tvTitle));
        assertEquals("Correct : 0/4", cell(main, 2, R.id.tvCorrect));
    }

    @Test
    public void menuSharesAndOpensStorePages() {
        MainActivity main = startMain();

        // Share wraps an ACTION_SEND plain-text intent in a chooser, so the inner intent has to be
        // read from the chooser's EXTRA_INTENT.
        shadowOf(main).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=sala.x9.iqtest.logicaltest",
                send.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(main).clickMenuItem(R.id.Rating);
        Intent rating = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rating.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=sala.x9.iqtest.logicaltest",
                rating.getDataString());

        shadowOf(main).clickMenuItem(R.id.MoreApp);
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer",
                more.getDataString());
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        MainActivity main = startMain();

        // The first press only shows a toast and keeps the activity running; only a second press
        // within two seconds finishes it.
        main.onBackPressed();
        assertEquals("Press BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // After two seconds the first press is forgotten.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        // After the 2001 ms wait this press counts as a first press again, so it does not finish.
        // The press that follows at once then exits.
        main.onBackPressed();
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
