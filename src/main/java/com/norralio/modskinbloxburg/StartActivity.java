package com.norralio.modskinbloxburg;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class StartActivity extends AppCompatActivity {
    private String TAG = StartActivity.class.getSimpleName();
    private ImageView b_start, b_privacy;
    ProgressDialog progressDialog;
    private String unityGameID = "YOUR_UNITY_GAME_ID";

    private Boolean testMode = true;
    private String placementId = "video";
    private final UnityAdsListener unityAdsListener = new UnityAdsListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);


        UnityAds.addListener(unityAdsListener);
        UnityAds.initialize(this, unityGameID, testMode);


        setupAdAgreement();


        getSupportActionBar().hide();

        b_start = findViewById(R.id.startb);
        b_privacy = findViewById(R.id.privacypolicy);


        b_start.setOnClickListener(v -> {
            DisplayInterstitialAd();
            startActivity(new Intent(StartActivity.this, MainActivity.class));

        });

        b_privacy.setOnClickListener(v -> {
            DisplayInterstitialAd();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse("http://privacy.example/terms.html"));
            startActivity(intent);
        });


    }

    private class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    }

    public void DisplayInterstitialAd() {
        if (UnityAds.isReady(placementId)) {
            UnityAds.show(this, placementId);
        }


    }

    private void setupAdAgreement() {

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean needShow = preferences.getBoolean("need_show_gdpr", true);

        if (needShow) {
            String gdprContent = getString(R.string.notif_consent_content);
            String privacyUrl = getString(R.string.privacy_url);
            gdprContent = gdprContent.replace("{privacy_policy}", privacyUrl);

            new MaterialDialog.Builder(this)
                    .title(R.string.notif_consent_title)
                    .content(Html.fromHtml(gdprContent))
                    .positiveText(R.string.action_consent_accept)
                    .negativeText(R.string.action_consent_ignore)
                    .btnStackedGravity(GravityEnum.CENTER)
                    .dismissListener(dialog -> preferences.edit().putBoolean("need_show_gdpr", false).apply())
                    .show();
        }
    }


    // back button
    @Override
    public void onBackPressed() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        UnityAds.removeListener(unityAdsListener);
        super.onDestroy();
    }


}
