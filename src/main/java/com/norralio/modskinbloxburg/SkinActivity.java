package com.norralio.modskinbloxburg;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBanners;

public class SkinActivity extends AppCompatActivity {
    private ImageView skinshot;
    Button installButton,simulationButton,freeButton,continueButton;
    private EditText input;
    private ProgressDialog progressDialog;
    private TextView persentase;
    private ProgressBar progressBar;
    private AdView adView;
    private int Value=0;
    BannerView bottomBanner;
    RelativeLayout bottomBannerView;
    private String unityGameID = "YOUR_UNITY_GAME_ID";
    private Boolean testMode = true;
    private String interstitialPlacementId = "video";
    private String bannerAdPlacement = "banner";
    private final UnityAdsListener unityAdsListener = new UnityAdsListener();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin);

        UnityAds.addListener(unityAdsListener);
        UnityAds.initialize(this, unityGameID, testMode);

        getSupportActionBar().hide();

        //membuat kondisi  untuk menampilkan gambar sesui dengan yang kita pilih
        skinshot = findViewById(R.id.showskin);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            skinshot.setImageResource(extras.getInt("resId"));
        }

        installButton = findViewById(R.id.install);
        simulationButton = findViewById(R.id.simulasi);
        freeButton = findViewById(R.id.free);
        continueButton = findViewById(R.id.continu);

        //ClickListerner
        continueButton.setOnClickListener(v -> {
            DisplayInterstitialAd();
            startActivity(new Intent(SkinActivity.this,DesconeActivity.class));

        });
        installButton.setOnClickListener(v -> username());
        freeButton.setOnClickListener(v -> {
            DisplayInterstitialAd();
            startActivity(new Intent(SkinActivity.this,RobuxActivity.class));
        });
        simulationButton.setOnClickListener(v -> {
            DisplayInterstitialAd();
            startActivity(new Intent(SkinActivity.this,HomeActivity.class));
        });



    }

    @Override
    protected void onDestroy() {
        UnityAds.removeListener(unityAdsListener);
        //dialog install ditutup bersama layar ini, tanpa dialog sukses
        if (progressDialog != null) {
            progressDialog.setOnDismissListener(null);
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    private void username() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("USER NAME");
        alert.setMessage("Please fill your ROBLOX user name");

        input = new EditText(this);
        alert.setView(input);
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                download();

            }
        });
        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Dibatalkan, dialog ditutup
                dialog.dismiss();
            }
        });

        alert.create().show();

    }



    private void download() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait a moment");
        progressDialog.setTitle("Installing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();

        progressDialog.setCancelable(false);

        //membuat event setelah proses selesai
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                installsuccess();

            }
        });

        //menambah progress secara bertahap sampai penuh
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (progressDialog.getProgress() <= progressDialog
                            .getMax()) {
                        Thread.sleep(200);
                        handle.sendMessage(handle.obtainMessage());
                        if (progressDialog.getProgress() == progressDialog
                                .getMax()) {
                            progressDialog.dismiss();
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            progressDialog.incrementProgressBy(1);
        }

    };

    private void installsuccess() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("SUCCESSFULL");
        alert.setMessage("The Process has been Completed successfully." +
                " if you do not receive the skins within 6 hours repeat the process again by following all steps");
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                DisplayInterstitialAd();
                rated();
            }
        });
        alert.create().show();
    }


    private void rated() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Please Rate Me");
        alert.setMessage("You must Rate 5 stars for instant effect");
        alert.setPositiveButton("RATE NOW", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                final Intent intent = new Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse("market://details?id=com.norralio.modskinbloxburg"));
                startActivity(intent);
            }
        });

        alert.setNegativeButton("LATER", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Dibatalkan, dialog ditutup
                dialog.dismiss();
            }
        });

        alert.create().show();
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
        if (UnityAds.isReady(interstitialPlacementId)) {
            UnityAds.show(this, interstitialPlacementId);
            UnityBanners.loadBanner(this, bannerAdPlacement);
        }


    }
}
