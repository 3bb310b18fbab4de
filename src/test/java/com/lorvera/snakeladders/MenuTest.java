/*
 * Checks the menu screens with Robolectric: the splash hand-off, the intents that the main
 * screen's buttons start, the player-names screen and its toolbar menu, the share and rate buttons
 * with and without their target apps, the rating dialog shown on back, and the ad banners. The
 * helpers idle, preferences and clickOnMainScreen are static and shared with GameTest. Most checks
 * read, through the activity's shadow, the next intent it started, or else the latest toast.
 */
package com.lorvera.snakeladders;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toolbar;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    static void idle() {
        // Runs every task due on the main looper, such as posted ad loads and handler messages.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferences preferences() {
        // The file that the tests seed and read; its name must match the one the screens use.
        return RuntimeEnvironment.getApplication().getSharedPreferences("snakes_ladders_preferences", Context.MODE_PRIVATE);
    }

    /** The main screen with its ads loaded, after a click on the view with the given id. */
    static Intent clickOnMainScreen(int id) {
        // A fresh main screen on each call, so no earlier started intent lingers.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(id).performClick();
        // Takes the intent that the click started, or null if it started none.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void startGoesFromSplashToMainScreen() {
        Splash_Activity splash = Robolectric.setupActivity(Splash_Activity.class);
        // Advances the main looper's clock by the splash delay, so the runnable posted in onCreate
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Splash_Activity.SPLASH_DELAY_MILLIS));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Built from the very intent the splash started, to prove that it opens.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(main.findViewById(R.id.singlePlayerButton));
    }

    @Test
    public void menuButtonsStartTheirScreens() {
        Intent single = clickOnMainScreen(R.id.singlePlayerButton);
        assertEquals(SnakesLaddersActivity.class.getName(), single.getComponent().getClassName());
        // The mode travels as the string "yes" or "no", not as a boolean.
        assertEquals("yes", single.getStringExtra("singlePlayer"));

        Intent two = clickOnMainScreen(R.id.multiPlayersButton);
        assertEquals(SnakesLaddersActivity.class.getName(), two.getComponent().getClassName());
        assertEquals("no", two.getStringExtra("singlePlayer"));

        Intent resume = clickOnMainScreen(R.id.resumeButton);
        assertEquals(SnakesLaddersActivity.class.getName(), resume.getComponent().getClassName());
        assertTrue(resume.getBooleanExtra("isResume", false));
        // Resume carries no mode, so the game takes its mode from saved state.
        assertFalse(resume.hasExtra("singlePlayer"));

        Intent names = clickOnMainScreen(R.id.playerNamesButton);
        assertEquals(PlayerNamesActivity.class.getName(), names.getComponent().getClassName());
    }

    @Test
    public void playerNamesShowsSavesAndCancels() {
        preferences().edit().putString("player2Name", "Zoe").commit();
        PlayerNamesActivity screen = Robolectric.setupActivity(PlayerNamesActivity.class);
        EditText player1 = screen.findViewById(R.id.player1_edit);
        EditText player2 = screen.findViewById(R.id.player2_edit);
        // Only player 2 was seeded, so player 1 shows the text "Player 1".
        assertEquals("Player 1", player1.getText().toString());
        assertEquals("Zoe", player2.getText().toString());

        player1.setText("Ann");
        // Blank apart from spaces; the asserts below show it leaves the saved "Zoe" in place.
        player2.setText("  ");
        screen.findViewById(R.id.okButton).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("Ann", preferences().getString("player1Name", null));
        assertEquals("Zoe", preferences().getString("player2Name", null));

        screen = Robolectric.setupActivity(PlayerNamesActivity.class);
        ((EditText) screen.findViewById(R.id.player1_edit)).setText("Bob");
        // Cancel finishes without saving, so player 1 stays "Ann".
        screen.findViewById(R.id.cancelButton).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("Ann", preferences().getString("player1Name", null));
    }

    @Test
    public void playerNamesOptionsMenu() {
        PlayerNamesActivity screen = Robolectric.setupActivity(PlayerNamesActivity.class);
        // Runs posted main-looper work before the toolbar menu is read.
        idle();
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.share_app, 0);
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(AppConstants.shareText + AppConstants.appStoreUrl, share.getStringExtra(Intent.EXTRA_TEXT));

        toolbar.getMenu().performIdentifierAction(R.id.moreapp, 0);
        // More apps opens the developer page as the intent's data.
        assertEquals(AppConstants.developerUrl, shadowOf(screen).getNextStartedActivity().getDataString());

        // With checks on, startActivity throws for an intent that no activity can handle, so the
        // rate item reaches its fallback toast.
        shadowOf(screen.getApplication()).checkActivities(true);
        toolbar.getMenu().performIdentifierAction(R.id.rate_us, 0);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());

        // The toolbar's navigation control is its ImageButton child; clicking it must finish the
        // screen.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                toolbar.getChildAt(i).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void mainScreenShareAndRateButtons() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // No target package is installed yet, so each button only shows a toast.
        main.findViewById(R.id.btnwhatsapp).performClick();
        assertEquals("Please Install WhatsApp", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.btnFacebook).performClick();
        assertEquals("Please Install Facebook", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Installing both packages makes the two buttons send directly to them.
        for (String app : new String[] {"com.whatsapp", "com.facebook.katana"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(main.getPackageManager()).installPackage(info);
        }
        main.findViewById(R.id.btnwhatsapp).performClick();
        Intent whatsapp = shadowOf(main).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(AppConstants.shareText + AppConstants.appStoreUrl, whatsapp.getStringExtra(Intent.EXTRA_TEXT));
        main.findViewById(R.id.btnFacebook).performClick();
        Intent facebook = shadowOf(main).getNextStartedActivity();
        assertEquals("com.facebook.katana", facebook.getPackage());
        assertEquals(AppConstants.shareText + AppConstants.appStoreUrl, facebook.getStringExtra(Intent.EXTRA_TEXT));

        main.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The share button wraps its intent in a chooser, which carries it in EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppConstants.shareText + AppConstants.appStoreUrl, shared.getStringExtra(Intent.EXTRA_TEXT));

        main.findViewById(R.id.btnrate).performClick();
        // Rate opens the store page while activity checks are off.
        assertEquals(AppConstants.appStoreUrl, shadowOf(main).getNextStartedActivity().getDataString());
        shadowOf(main.getApplication()).checkActivities(true);
        main.findViewById(R.id.btnrate).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    /** Back on a new main screen, and the rating dialog that it shows. */
    static AlertDialog backOnMainScreen(MainActivity[] main) {
        // main is an array so that the caller gets the activity the dialog came from.
        main[0] = Robolectric.setupActivity(MainActivity.class);
        main[0].onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(main[0].isFinishing());
        return dialog;
    }

    @Test
    public void backShowsRatingDialog() {
        MainActivity[] main = new MainActivity[1];
        // The positive button opens the store page.
        backOnMainScreen(main).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("https://play.google.com/store/apps/details?id=com.lorvera.snakeladders",
                shadowOf(main[0]).getNextStartedActivity().getDataString());

        // The neutral button and cancel both finish the screen.
        backOnMainScreen(main).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue(main[0].isFinishing());

        backOnMainScreen(main).cancel();
        idle();
        assertTrue(main[0].isFinishing());

        // The negative button finishes the screen and sets KEY_NEVER_REMINDER in the erd_rating
        // preferences.
        backOnMainScreen(main).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(main[0].isFinishing());
        assertTrue(main[0].getSharedPreferences("erd_rating", 0).getBoolean("KEY_NEVER_REMINDER", false));
    }

    @Test
    public void bannersShowOnceLoaded() {
        View mainBanner = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.ad_view);
        View namesBanner = Robolectric.setupActivity(PlayerNamesActivity.class).findViewById(R.id.ad_view);
        assertEquals(View.VISIBLE, mainBanner.getVisibility());
        assertEquals(View.VISIBLE, namesBanner.getVisibility());
    }
}
