package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for the support library's AppCompatActivity, with only the members that this project
 * calls; the toolbar becomes the platform Activity's action bar.
 */
public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        // Gives a new wrapper on each call; the library returns one instance.
        return actionBar == null ? null : new ActionBar(actionBar);
    }
}
