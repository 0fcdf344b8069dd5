package com.velvezo.wa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Objects;

/**
 * Collects ticket text and sends it by email, showing an interstitial ad first whenever one is
 * already loaded.
 */
public class TicketActivity extends BaseActivity {
    AdView mAdView;
    public InterstitialAd interstitialAd;
    EditText inputEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket);
        inputEditText = findViewById(R.id.ticketField);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        mAdView = findViewById(R.id.adView);
        // Create an ad request.
        final AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        if (GB.iA() != 1) {
            mAdView.loadAd(adRequest);
        }

        // interstitialAd is still null here, so this call only starts a load, and with send false
        // no ticket is sent.
        showInterstitial(adRequest, false);
        findViewById(R.id.sendTicket).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GB.hideKeyboard(v);
                // Only non-empty text reaches the send path; otherwise the field is marked with an
                // error.
                if (!inputEditText.getText().toString().isEmpty())
                    showInterstitial(adRequest, true);
                else inputEditText.setError("");
            }
        });
    }

    /**
     * With an ad ready, sending waits for the ad to be dismissed or fail to show; with none ready, the
     * ticket goes out at once when send is true and a load starts for a later call.
     */
    private void showInterstitial(AdRequest adRequest, boolean send) {
        // Show the ad if it's ready, otherwise start loading one.
        if (interstitialAd != null) {
            GB.printLog("GBAds/showInterstitial/true");
            interstitialAd.show(TicketActivity.this);
        } else {
            GB.printLog("GBAds/showInterstitial/false");
            loadInterstitialAd(this, adRequest);
            if (send)
                sendTicket();
        }
    }

    public void loadInterstitialAd(Activity activity, AdRequest adRequest) {
        InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
                GB.printLog("GBAds/onAdLoaded");
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        GB.printLog("GBAds/The ad was dismissed.");
                        interstitialAd = null;
                        // This runs on every dismissal, whatever send flag the ad was shown with.
                        sendTicket();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        GB.printLog("GBAds/The ad failed to show.");
                        interstitialAd = null;
                        sendTicket();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        GB.printLog("GBAds/The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Handle the error
                GB.printLog("GBAds/onAdFailedToLoad/" + adError.getMessage());
                interstitialAd = null;
            }
        });
    }


    private void sendTicket() {
        // Returns without sending once the activity is finishing.
        if (isFinishing()) {
            return;
        }

        Intent email;

        try {
            email = new Intent(Intent.ACTION_SEND);
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{"reports@mail.example"});
            email.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.velvezo_version));
            Editable text = inputEditText.getText();
            email.putExtra(Intent.EXTRA_TEXT, Objects.requireNonNull(text).toString());
            email.setType("message/rfc822");
            // Limiting the intent to this package makes startActivity throw when that app is
            // absent, and the catch below retries with a chooser over any message/rfc822 handler.
            email.setPackage("com.google.android.gm");
            startActivity(email);

        } catch (Exception e) {
            email = new Intent(Intent.ACTION_SEND);
            email.setType("message/rfc822");
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{"reports@mail.example"});
            email.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.velvezo_version));
            Editable text = inputEditText.getText();
            email.putExtra(Intent.EXTRA_TEXT, Objects.requireNonNull(text).toString());
            startActivity(Intent.createChooser(email, "Report..."));
            e.printStackTrace();
        }
        // Runs after either the direct send or the chooser path.
        GB.hideKeyboard(inputEditText);
    }

}
