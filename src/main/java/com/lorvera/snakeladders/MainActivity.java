/*
 * Runs the game's start menu. onCreate wires up the layout, a banner ad, an interstitial ad and
 * listener objects for the four share and rate buttons, and myClickHandler turns menu button
 * presses into launches of SnakesLaddersActivity or PlayerNamesActivity. Single player and resume
 * start their screen at once. Two players and player names first record pendingMode and then go
 * through showAdThenLaunch, which either shows a ready interstitial or calls launchSelectedMode
 * directly, so pendingMode must be set before that call. Pressing Back hands control to the nested
 * RatingDialog, whose actions store flags in a private preferences file and can finish the
 * activity.
 */
package com.lorvera.snakeladders;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
    /**
     * Read by launchSelectedMode. While an interstitial is showing, the value waits here until
     * launchSelectedMode is called, so a later button press overwrites it.
     */
    int pendingMode; // 1 = Single Player; 2 = Player Names; 3 = Two Players
    private Bundle extras = null;
    Intent launchIntent;
    RatingDialog ratingDialog;
    private InterstitialAd interstitialAd;
    AdView bannerAd;

    FloatingActionButton whatsappButton;
    FloatingActionButton facebookButton;
    FloatingActionButton shareButton;
    FloatingActionButton rateButton;
    ImageView logoImage;

    /**
     * Create and load an ad request unless the ad is already loading or loaded.
     */
    final void loadInterstitial() {
        // Returning early keeps at most one request in flight. interstitialAd must already exist
        // here, and onCreate creates it just before its first call.
        if (interstitialAd.isLoading() || interstitialAd.isLoaded()) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Returns true if the app associated with this package name is installed.
     */
    final boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    final void launchSelectedMode() {
        switch(pendingMode) {
            // Starts nothing, because the single-player button launches its game directly in
            // myClickHandler instead of going through here.
            case 1: // Single Player
                break;
            case 2: // Player Names
                try {
                    startActivity(new Intent(this, PlayerNamesActivity.class));
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 3: //Double Player
                // The single-player key carries the string resource for "no" here; mode 1 sends
                // the "yes" resource under the same key, so the game screen receives a string
                // rather than a boolean.
                extras = new Bundle();
                launchIntent =
                        new Intent(this, SnakesLaddersActivity.class);
                extras.putString(getString(R.string.singlePlayerKey),
                        getString(R.string.no));
                launchIntent.putExtras(extras);
                startActivity(launchIntent);
                break;
        }
    }

    private void showAdThenLaunch() {
        // When the ad is ready it is shown instead of launching, and nothing on this path calls
        // launchSelectedMode. The chosen mode starts only if code reacting to the ad calls it
        // later.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            launchSelectedMode();
        }
    }


    public void myClickHandler(View view) {
        switch(view.getId()){
            case R.id.singlePlayerButton:
                pendingMode = 1;

                // Failures from starting the activity, such as no matching activity, are printed,
                // and the menu stays open.
                try {
                    extras = new Bundle();
                    launchIntent =
                            new Intent(this, SnakesLaddersActivity.class);
                    extras.putString(getString(R.string.singlePlayerKey),
                            getString(R.string.yes));
                    launchIntent.putExtras(extras);
                    startActivity(launchIntent);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.multiPlayersButton:
                try {
                    pendingMode = 3;

                    showAdThenLaunch();

                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.resumeButton:
                try{

                    extras = new Bundle();
                    launchIntent =
                            new Intent(this, SnakesLaddersActivity.class);
                    // Resume sends only isResumeKey set to true and no single-player key.
                    extras.putBoolean(getString(R.string.isResumeKey), true);
                    launchIntent.putExtras(extras);
                    startActivity(launchIntent);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.playerNamesButton:
                try {
                    pendingMode = 2;
                    showAdThenLaunch();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;

        }
    }


    /**
     * Back never calls super, so it does not close the activity by itself; the activity stays open
     * unless a rating dialog action finishes it. showDialog ignores repeat presses while the
     * dialog is up.
     */
    @Override public void onBackPressed() {
        ratingDialog.checkAndShow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        whatsappButton = findViewById(R.id.btnwhatsapp);
        facebookButton = findViewById(R.id.btnFacebook);
        rateButton = findViewById(R.id.btnrate);
        shareButton = findViewById(R.id.btnShare);
        logoImage = findViewById(R.id.imageView1);

        // Load the banner ad.
        bannerAd = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
        bannerAd.setAdListener(new MainAdListener(this));
        // Init quit dialog.
        ratingDialog = new RatingDialog(this);
        // Set click handlers for the buttons.
        facebookButton.setOnClickListener(new FacebookShareListener(this));
        whatsappButton.setOnClickListener(new WhatsAppShareListener(this));
        rateButton.setOnClickListener(new MarketLinkListener(this));
        shareButton.setOnClickListener(new ShareAppListener(this));

        // Load the interstitial ad and attach ad listener.
        interstitialAd = new InterstitialAd(this);
        // The ad unit id must be set before the first load request, so this line has to stay ahead
        // of loadInterstitial.
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        interstitialAd.setAdListener(new MainAdCloseListener(this));
        loadInterstitial();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /** Shows a dialog that asks users to rate the app.*/
    public static class RatingDialog {
        /**
         * Must be an Activity: neverRemind and exitApp cast it in order to finish it, and a plain
         * Context would throw ClassCastException there.
         */
        private final Context context;
        private final SharedPreferences prefs;
        private Dialog dialog;
        private ShowCondition reminderGate;

        /**
         * A callback interface to determine when the dialog will show.
         *
         * */
        public interface ShowCondition {
            /**
             * Should return true if the dialog should be displayed, false
             * otherwise. This may involve tracking which of your actions
             * should show the dialog.
             */
            public boolean shouldShow();
        }

        public RatingDialog(Context context) {
            this.context = context;
            prefs = context.getSharedPreferences("erd_rating", Context.MODE_PRIVATE);
        }

        /**
         * Create the rating dialog.
         */
        private Dialog buildRatingDialog(Context context) {
            // Builds a new dialog on every call. The three buttons and the cancel path each get
            // their own listener object, constructed with this RatingDialog.
            return new AlertDialog.Builder(context)
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.erd_message)
                    .setNegativeButton(R.string.erd_no_thanks,
                            new QuitDialogNeverRemindListener(this))
                    .setNeutralButton(R.string.erd_remind_me_later,
                            new QuitDialogNoListener(this))
                    .setPositiveButton(R.string.erd_rate_now,
                            new QuitDialogYesListener(this))
                    .setOnCancelListener(new QuitDialogCancelListener(this))
                    .create();
        }

        /** Show the dialog.*/
        private void showDialog(Context context) {
            if (isDialogShowing())
                return;

            try {
                // Clearing first means that if building throws, dialog holds no older instance.
                // isDialogShowing then reflects the failed attempt rather than a stale dialog.
                dialog = null;
                dialog = buildRatingDialog(context);
                dialog.show();
            }

            catch (Exception e) {
                Log.e(RatingDialog.class.getSimpleName(), e.getMessage());
            }

        }

        /** Returns true if the dialog is showing, false otherwise. */
        public boolean isDialogShowing() {
            return dialog != null && dialog.isShowing();
        }

        public void neverRemind() {
            // apply() writes the flag in the background, so finishing the activity straight after
            // it does not wait for the disk write.
            prefs.edit().putBoolean("KEY_NEVER_REMINDER", true).apply();
            ((Activity) context).finish();
        }

        public void rateApp() {
            String appPackageName = context.getPackageName();
            String url = "https://play.google.com/store/apps/details?id="
                    + appPackageName;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets this start even from a non-Activity context, where starting an
            // activity without it fails.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // The flag is written only after startActivity returns. If no app can open the link,
            // the exception propagates and the rated flag stays unset.
            prefs.edit().putBoolean("KEY_WAS_RATED", true).apply();
        }

        public void exitApp() {
            ((Activity) context).finish();
        }
        
        /**
         * Show the dialog if no condition is set or the condition allows it, otherwise do nothing.
         */
        public void checkAndShow() {
            if (reminderGate == null || reminderGate.shouldShow()) {
                showDialog(context);
            }
        }


    }
}
