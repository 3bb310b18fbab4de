/*
 * Lets the user edit and save the two player names. onCreate opens the private preferences file
 * named by a string resource and fills both edit fields from it, falling back to default names. It
 * also styles the toolbar and buttons with the font from AppConstants and loads a banner and an
 * interstitial ad. playerNamesClickHandler saves the names on OK and closes on either button,
 * while onOptionsItemSelected handles the up arrow and the share, more-apps and rate menu entries.
 */
package com.lorvera.snakeladders;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class PlayerNamesActivity extends AppCompatActivity {

    private SharedPreferences prefs;

    Button cancelButton;
    Button okButton;
    TextView player1View;
    TextView player2View;
    private String prefsFileName;
    private InterstitialAd interstitialAd;
    AdView bannerAd;
    private EditText player1Edit;
    private EditText player2Edit;

    /** Create and load an ad request unless the ad is already loading or loaded.
     */
    private void loadInterstitial() {
        // interstitialAd must be created before this runs, as onCreate does just above its call.
        if (interstitialAd.isLoading()
                || interstitialAd.isLoaded()) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /** Does nothing. */
    final void noOp() { }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_names_layout);
        prefsFileName = getString(R.string.preferences_filename);
        // prefs must be opened before the name fields are filled, because both reads below go
        // through it.
        prefs = this.getSharedPreferences(prefsFileName, MODE_PRIVATE);
        player1Edit = findViewById(R.id.player1_edit);
        player1Edit.setText(prefs.getString(getString(R.string.player1NameKey),
                getString(R.string.player1DeafultName)));
        player2Edit = findViewById(R.id.player2_edit);
        player2Edit.setText(prefs.getString(getString(R.string.player2NameKey),
                getString(R.string.player2DeafultName)));
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        final TextView titleTv = toolbar.findViewById(R.id.toolbar_title);
        final Typeface fontEx = Typeface.createFromAsset(
                this.getAssets(), AppConstants.fontFileName);
        titleTv.setTypeface(fontEx);
        setSupportActionBar(toolbar);
        // Clearing the title after setSupportActionBar stops the app_name set on the toolbar above
        // from being drawn as its own title; titleTv carries the custom font instead.
        getSupportActionBar().setTitle(null);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Elevation is applied only on API 21 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            actionBar.setElevation(25.0F);
        }

        cancelButton = findViewById(R.id.cancelButton);
        okButton = findViewById(R.id.okButton);
        player1View = findViewById(R.id.player1_view);
        player2View = findViewById(R.id.player2_view);
        okButton.setTypeface(fontEx);
        cancelButton.setTypeface(fontEx);

        // Load the banner ad.
        bannerAd = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
        bannerAd.setAdListener(new PlayerNamesAdListener(this));
        // Load the interstitial ad and attach ad listener.
        interstitialAd = new InterstitialAd(this);
        // The ad unit id is set before loadInterstitial, because a load request requires it.
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        interstitialAd.setAdListener(new PlayerNamesAdCloseListener(this));
        loadInterstitial();
    }


    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like Back and returns true, so super never sees it. The other items
        // still fall through to super after their own action, and its result is returned.
        if(item.getItemId()==android.R.id.home) {
            try{
                onBackPressed();
            }catch(Exception e){
                e.printStackTrace();
            }
            return true;
        }
        else
        if(item.getItemId()==R.id.share_app) {
            // The share body is AppConstants.shareText with the store URL appended directly; no
            // separator is added here.
            String shareBody = AppConstants.shareText+AppConstants.appStoreUrl;
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(sharingIntent);
        }
        else
        if(item.getItemId()==R.id.moreapp) {
            Uri uri = Uri.parse(AppConstants.developerUrl);
            Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);

            // If no app can handle the URI, a toast is shown instead of letting
            // ActivityNotFoundException escape.
            try {
                startActivity(rateAppIntent);

            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app",
                        Toast.LENGTH_LONG).show();
            }
        }
        else
        if(item.getItemId()==R.id.rate_us) {
            Uri uri = Uri.parse(AppConstants.appStoreUrl);
            Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);

            try {
                startActivity(rateAppIntent);

            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app",
                        Toast.LENGTH_LONG).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    public void playerNamesClickHandler (View view) {
        switch (view.getId()) {
            // Cancel closes the screen without touching the saved names.
            case R.id.cancelButton:
                finish();
                break;
            case R.id.okButton:
                try {

                    // The edit fields are looked up again before reading; these are the same views
                    // onCreate stored.
                    player1Edit = findViewById(R.id.player1_edit);
                    player2Edit = findViewById(R.id.player2_edit);

                    SharedPreferences.Editor editor = prefs.edit();
                    String player1 = player1Edit.getText().toString();
                    String player2 = player2Edit.getText().toString();
                    // A name that is empty or only whitespace is not written, so the previously
                    // saved name stays. A non-blank name is saved untrimmed; for example, "  Ann "
                    // is stored with its spaces.
                    if (!player1.trim().equals("")) {
                        editor.putString(getString(R.string.player1NameKey),
                                player1Edit.getText().toString());
                    }
                    if (!player2.trim().equals("")) {
                        editor.putString(getString(R.string.player2NameKey),
                                player2Edit.getText().toString());
                    }
                    // commit() writes synchronously before finish, and its success result is
                    // ignored. With both names blank it commits no changes but still closes the
                    // screen.
                    editor.commit();
                    finish();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
