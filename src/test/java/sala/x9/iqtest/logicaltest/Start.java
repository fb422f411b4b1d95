/*
 * Prints the screen: first the action bar title, then one line per grid cell holding that cell's
 * texts. Setup and idling mirror MainActivityTest.startMain, but the activity class comes from the
 * launch intent instead of being named.
 */
package sala.x9.iqtest.logicaltest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (see README): Robolectric is the Android host here. This does the host's part only:
 * it resolves the launcher activity from the manifest, starts it and prints what its screen shows.
 * Its name is outside surefire's test patterns, so only the start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage finds the activity that the manifest marks as MAIN and
        // LAUNCHER, and gives null when there is none.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The cast holds only for an AppCompatActivity, and getTitle returns the support action
        // bar's title.
        System.out.println(((AppCompatActivity) activity).getSupportActionBar().getTitle());
        // gvList is taken to be the grid that startMain's tests reach as gridView. Only its
        // laid-out children are printed.
        GridView grid = activity.findViewById(R.id.gvList);
        for (int i = 0; i < grid.getChildCount(); i++) {
            StringBuilder cell = new StringBuilder();
            texts(grid.getChildAt(i), cell);
            System.out.println(cell);
        }
    }

    /**
     * Walks the view tree depth-first in child order and appends each TextView's text, with two
     * spaces before every text after the first. TextView subclasses such as Button count too.
     * Views that are neither TextViews nor groups add nothing. For example, a cell holding the
     * texts a then b prints "a  b".
     */
    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(out.length() > 0 ? "  " : "").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
