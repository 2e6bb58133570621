/*
 * Lets the user tap item thumbnails in four groups (gear, trans, sword, skin) to swap each group's
 * preview image, and routes the apply button to a Unity Ads rewarded video. onCreate registers the
 * ad listener, initializes the SDK, binds the views and attaches one click listener per item.
 * onUnityAdsReady enables applyButton, whose confirmation dialog calls DisplayRewardedAd on either
 * button. A separate dialog chain runs username, download, installsuccess and rated. In it, a
 * worker thread and the handle Handler share progressDialog to fill a progress bar, and the bar's
 * dismissal opens the next dialog. onDestroy removes the listener added in onCreate.
 */
package com.norralio.modskinbloxburg;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.facebook.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class HomeActivity extends AppCompatActivity {
    private final String TAG = HomeActivity.class.getSimpleName();

    // UnityGameID
    private String unityGameID = "YOUR_UNITY_GAME_ID";

    /**
     * Passed as the test flag to UnityAds.initialize in onCreate; while it is true the SDK serves
     * test ads rather than live ones.
     */
    private Boolean testMode = true;

    /**
     * Placement that DisplayRewardedAd checks with isReady and then shows. The listener callbacks
     * take their own placementId parameter, which shadows this field inside UnityAdsListener.
     */
    private String placementId = "rewardedVideo";
    private int retryCount = 0;
    /**
     * Kept in a final field so onDestroy removes the very instance onCreate added; as an inner
     * class it reaches this activity, for example through applyButton.
     */
    private final UnityAdsListener unityAdsListener = new UnityAdsListener();

    CoordinatorLayout coordinatorLayout;

    /**
     * Created fresh by each download() call and then read by the worker thread, the handle Handler
     * and the dismiss listener; it stays null until download() first runs.
     */
    private ProgressDialog progressDialog;
    /**
     * Enabled from UnityAdsListener.onUnityAdsReady; each click opens the confirmation dialog that
     * leads to a rewarded ad.
     */
    private ImageView applyButton;
    private ImageView aboutButton;
    private ImageView disclaimerButton;
    /**
     * Item thumbnails, bound in onCreate from ids gear0-gear10, trans0-trans11, sword0-sword10 and
     * imageView0-imageView25; each click writes one drawable into its own group's preview.
     */
    private ImageView gearItem0;
    private ImageView gearItem1;
    private ImageView gearItem2;
    private ImageView gearItem3;
    private ImageView gearItem4;
    private ImageView gearItem5;
    private ImageView gearItem6;
    private ImageView gearItem7;
    private ImageView gearItem8;
    private ImageView gearItem9;
    private ImageView gearItem10;
    private ImageView skinItem0;
    private ImageView skinItem1;
    private ImageView skinItem2;
    private ImageView skinItem3;
    private ImageView skinItem4;
    private ImageView skinItem5;
    private ImageView skinItem6;
    private ImageView skinItem7;
    private ImageView skinItem8;
    private ImageView skinItem9;
    private ImageView skinItem10;
    private ImageView skinItem11;
    private ImageView skinItem12;
    private ImageView skinItem13;
    private ImageView skinItem14;
    private ImageView skinItem15;
    private ImageView skinItem16;
    private ImageView skinItem17;
    private ImageView skinItem18;
    private ImageView skinItem19;
    private ImageView skinItem20;
    private ImageView skinItem21;
    private ImageView skinItem22;
    private ImageView skinItem23;
    private ImageView skinItem24;
    private ImageView skinItem25;
    private ImageView transItem0;
    private ImageView transItem1;
    private ImageView transItem2;
    private ImageView transItem3;
    private ImageView transItem4;
    private ImageView transItem5;
    private ImageView transItem6;
    private ImageView transItem7;
    private ImageView transItem8;
    private ImageView transItem9;
    private ImageView transItem10;
    private ImageView transItem11;
    private ImageView swordItem0;
    private ImageView swordItem1;
    private ImageView swordItem2;
    private ImageView swordItem3;
    private ImageView swordItem4;
    private ImageView swordItem5;
    private ImageView swordItem6;
    private ImageView swordItem7;
    private ImageView swordItem8;
    private ImageView swordItem9;
    private ImageView swordItem10;
    /**
     * Replaced by a new EditText on every username() call, so it always refers to the field of the
     * most recent username dialog.
     */
    private EditText input;
    /**
     * One preview per item group: item 0 of each group puts back the shared avatarshow drawable,
     * and item n shows that group's n-th numbered drawable.
     */
    private ImageView gearPreview;
    private ImageView skinPreview;
    private ImageView swordPreview;
    private ImageView transPreview;
    private InterstitialAd interstitialAd;

    /**
     * Order matters here: setContentView must run before any findViewById, and every view must be
     * bound before its listener is attached. An id missing from the snackbar layout yields null,
     * and the later setOnClickListener call on it throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.snackbar);

        // Add the listener before intializing
        UnityAds.addListener(unityAdsListener);

        // Registering the listener first means a readiness callback raised during or right after
        // initialization still reaches onUnityAdsReady, which is what enables applyButton.
        UnityAds.initialize(this, unityGameID, testMode);

        coordinatorLayout = findViewById(R.id.coordinatorLayout);

        // Assumes the theme supplies a support action bar; under a theme without one,
        // getSupportActionBar() returns null and this call throws.
        getSupportActionBar().hide();


        // Every id looked up below must exist in R.layout.snackbar, because each bound view gets a
        // listener further down.
        aboutButton = findViewById(R.id.about);
        gearItem0 = findViewById(R.id.gear0);
        gearItem1 = findViewById(R.id.gear1);
        gearItem2 = findViewById(R.id.gear2);
        gearItem3 = findViewById(R.id.gear3);
        gearItem4 = findViewById(R.id.gear4);
        gearItem5 = findViewById(R.id.gear5);
        gearItem6 = findViewById(R.id.gear6);
        gearItem7 = findViewById(R.id.gear7);
        gearItem8 = findViewById(R.id.gear8);
        gearItem9 = findViewById(R.id.gear9);
        gearItem10 = findViewById(R.id.gear10);
        transItem0 = findViewById(R.id.trans0);
        transItem1 = findViewById(R.id.trans1);
        transItem2 = findViewById(R.id.trans2);
        transItem3 = findViewById(R.id.trans3);
        transItem4 = findViewById(R.id.trans4);
        transItem5 = findViewById(R.id.trans5);
        transItem6 = findViewById(R.id.trans6);
        transItem7 = findViewById(R.id.trans7);
        transItem8 = findViewById(R.id.trans8);
        transItem9 = findViewById(R.id.trans9);
        transItem10 = findViewById(R.id.trans10);
        transItem11 = findViewById(R.id.trans11);
        swordItem0 = findViewById(R.id.sword0);
        swordItem1 = findViewById(R.id.sword1);
        swordItem2 = findViewById(R.id.sword2);
        swordItem3 = findViewById(R.id.sword3);
        swordItem4 = findViewById(R.id.sword4);
        swordItem5 = findViewById(R.id.sword5);
        swordItem6 = findViewById(R.id.sword6);
        swordItem7 = findViewById(R.id.sword7);
        swordItem8 = findViewById(R.id.sword8);
        swordItem9 = findViewById(R.id.sword9);
        swordItem10 = findViewById(R.id.sword10);
        skinItem0 = findViewById(R.id.imageView0);
        skinItem1 = findViewById(R.id.imageView1);
        skinItem2 = findViewById(R.id.imageView2);
        skinItem3 = findViewById(R.id.imageView3);
        skinItem4 = findViewById(R.id.imageView4);
        skinItem5 = findViewById(R.id.imageView5);
        skinItem6 = findViewById(R.id.imageView6);
        skinItem7 = findViewById(R.id.imageView7);
        skinItem8 = findViewById(R.id.imageView8);
        skinItem9 = findViewById(R.id.imageView9);
        skinItem10 = findViewById(R.id.imageView10);
        skinItem11 = findViewById(R.id.imageView11);
        skinItem12 = findViewById(R.id.imageView12);
        skinItem13 = findViewById(R.id.imageView13);
        skinItem14 = findViewById(R.id.imageView14);
        skinItem15 = findViewById(R.id.imageView15);
        skinItem16 = findViewById(R.id.imageView16);
        skinItem17 = findViewById(R.id.imageView17);
        skinItem18 = findViewById(R.id.imageView18);
        skinItem19 = findViewById(R.id.imageView19);
        skinItem20 = findViewById(R.id.imageView20);
        skinItem21 = findViewById(R.id.imageView21);
        skinItem22 = findViewById(R.id.imageView22);
        skinItem23 = findViewById(R.id.imageView23);
        skinItem24 = findViewById(R.id.imageView24);
        skinItem25 = findViewById(R.id.imageView25);
        gearPreview = findViewById(R.id.showgear);
        skinPreview = findViewById(R.id.showskin);
        swordPreview = findViewById(R.id.showsword);
        transPreview = findViewById(R.id.showtrans);
        applyButton = findViewById(R.id.apply);

        // Starts AboutActivity on top of this one, leaving this activity on the back stack so back
        // returns here.
        aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, AboutActivity.class);
                startActivity(intent);
            }
        });

        // Each press builds and shows a new confirmation dialog through the private helper
        // declared inside this listener.
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyskin();
            }

            // Only this anonymous listener can call this helper. The dialog is non-cancelable, so
            // back presses and outside taps do not close it. Both buttons show a toast and then
            // call DisplayRewardedAd, so the ad path runs whichever button is chosen.
            private void applyskin() {
                AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
                builder.setTitle("Set Custom Skins");
                builder.setMessage("Are you sure this skins?");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(getApplicationContext(),
                                "OK was clicked", Toast.LENGTH_SHORT).show();
                        // When no ad is ready for placementId, nothing happens beyond the toast.
                        DisplayRewardedAd();
                    }
                });
                builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(getApplicationContext(),
                                android.R.string.no, Toast.LENGTH_SHORT).show();
                        DisplayRewardedAd();
                    }
                });
                builder.setCancelable(false);
                builder.show();
            }
        });

        // Gear listeners write only to gearPreview, and each tap replaces the image, so the
        // preview always shows the last gear tapped.
        gearItem0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gearPreview.setImageResource(R.drawable.avatarshow);
            }
        });

        gearItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gearPreview.setImageResource(R.drawable.gtt1);
            }
        });

        gearItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gearPreview.setImageResource(R.drawable.gtt2);
            }
        });

        gearItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gearPreview.setImageResource(R.drawable.gtt3);
            }
        });

        gearItem4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gearPreview.setImageResource(R.drawable.gtt4);
            }
        });

        gearItem5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gearPreview.setImageResource(R.drawable.gtt5);
            }
        });

        gearItem6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gearPreview.setImageResource(R.drawable.gtt6);
            }
        });

        gearItem7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gearPreview.setImageResource(R.drawable.gtt7);
            }
        });

        gearItem8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gearPreview.setImageResource(R.drawable.gtt8);
            }
        });

        gearItem9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gearPreview.setImageResource(R.drawable.gtt9);
            }
        });

        gearItem10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gearPreview.setImageResource(R.drawable.gtt10);
            }
        });

        // Trans items use the ttt drawables; this group has twelve items, 0 through 11, one more
        // than the gear and sword groups.
        transItem0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transPreview.setImageResource(R.drawable.avatarshow);
            }
        });

        transItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transPreview.setImageResource(R.drawable.ttt1);
            }
        });

        transItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transPreview.setImageResource(R.drawable.ttt2);
            }
        });

        transItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transPreview.setImageResource(R.drawable.ttt3);
            }
        });

        transItem4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transPreview.setImageResource(R.drawable.ttt4);
            }
        });

        transItem5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transPreview.setImageResource(R.drawable.ttt5);
            }
        });

        transItem6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transPreview.setImageResource(R.drawable.ttt6);
            }
        });

        transItem7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transPreview.setImageResource(R.drawable.ttt7);
            }
        });

        transItem8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transPreview.setImageResource(R.drawable.ttt8);
            }
        });

        transItem9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transPreview.setImageResource(R.drawable.ttt9);
            }
        });

        transItem10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transPreview.setImageResource(R.drawable.ttt10);
            }
        });

        transItem11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transPreview.setImageResource(R.drawable.ttt11);
            }
        });

        // Sword items follow the same pattern with the sst drawables, writing only to
        // swordPreview.
        swordItem0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swordPreview.setImageResource(R.drawable.avatarshow);
            }
        });

        swordItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swordPreview.setImageResource(R.drawable.sst1);
            }
        });

        swordItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swordPreview.setImageResource(R.drawable.sst2);
            }
        });

        swordItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swordPreview.setImageResource(R.drawable.sst3);
            }
        });

        swordItem4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swordPreview.setImageResource(R.drawable.sst4);
            }
        });

        swordItem5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swordPreview.setImageResource(R.drawable.sst5);
            }
        });

        swordItem6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swordPreview.setImageResource(R.drawable.sst6);
            }
        });

        swordItem7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swordPreview.setImageResource(R.drawable.sst7);
            }
        });

        swordItem8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swordPreview.setImageResource(R.drawable.sst8);
            }
        });

        swordItem9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swordPreview.setImageResource(R.drawable.sst9);
            }
        });

        swordItem10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swordPreview.setImageResource(R.drawable.sst10);
            }
        });

        // Skin items come from ids imageView0 to imageView25 and use the bt drawables; for
        // example, skin item 7 shows bt7 in skinPreview.
        skinItem0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.avatarshow);
            }
        });

        skinItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.bt1);
            }
        });

        skinItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.bt2);
            }
        });

        skinItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.bt3);
            }
        });

        skinItem4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.bt4);
            }
        });

        skinItem5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.bt5);
            }
        });

        skinItem6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.bt6);
            }
        });

        skinItem7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.bt7);
            }
        });

        skinItem8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.bt8);
            }
        });

        skinItem9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.bt9);
            }
        });

        skinItem10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.bt10);
            }
        });

        skinItem11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.bt11);
            }
        });

        skinItem12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.bt12);
            }
        });

        skinItem13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.bt13);
            }
        });

        skinItem14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.bt14);
            }
        });

        skinItem15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.bt15);
            }
        });
        
        skinItem16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.bt16);
            }
        });
        
        skinItem17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.bt17);
            }
        });
        
        skinItem18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.bt18);
            }
        });
        
        skinItem19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.bt19);
            }
        });
        
        skinItem20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.bt20);
            }
        });

        skinItem21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.bt21);
            }
        });
        
        skinItem22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.bt22);
            }
        });

        skinItem23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.bt23);
            }
        });
        
        skinItem24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.bt24);
            }
        });

        skinItem25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinPreview.setImageResource(R.drawable.bt25);
            }
        });
    }

    /**
     * Removes the listener before the superclass teardown. The UnityAds listener calls are static,
     * so leaving it registered would keep delivering callbacks to this destroyed activity and keep
     * it reachable through applyButton.
     */
    @Override
    protected void onDestroy() {
        UnityAds.removeListener(unityAdsListener);
        super.onDestroy();
    }

    /**
     * First step of the chain username, download, installsuccess, rated. OK moves on to
     * download(); Cancel only dismisses, so the chain stops there.
     */
    private void username() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("USER NAME");
        builder.setMessage("Please fill your ROBLOX user name");

        // A new EditText is needed on each call because a view can have only one parent, and
        // reusing one already attached to an earlier dialog would throw.
        input = new EditText(this);
        builder.setView(input);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                download();
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * Shows a horizontal progress dialog and fills it from a background thread. Completion is
     * signalled only by dismissal, and the dismiss listener then opens installsuccess.
     */
    private void download() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait a moment");
        progressDialog.setTitle("Installing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
        progressDialog.setCancelable(false);
        // Any dismissal continues the chain, including the one the worker thread makes when
        // progress reaches max.
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                installsuccess();
            }
        });

        // This thread never touches progress itself: each 200 ms tick posts an empty message, and
        // handle does the increment. For example, with a max of 100 it takes about 100 ticks,
        // roughly 20 seconds.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while(progressDialog.getProgress() <= progressDialog.getMax()) {
                        Thread.sleep(200);
                        handle.sendMessage(handle.obtainMessage());
                        // This check sees progress only as of the last handled message, which can
                        // trail the messages already sent. A few extra messages may therefore be
                        // queued before equality is seen and the loop breaks.
                        if(progressDialog.getProgress() == progressDialog.getMax()) {
                            progressDialog.dismiss();
                            break;
                        }
                    }
                } catch (Exception e) {
                    // An interrupted sleep ends up here and ends the loop without dismissing, so
                    // installsuccess is not reached on that path.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Created while the activity is being constructed, so the no-argument constructor binds it to
     * that thread's looper, normally the main thread, where incrementProgressBy then runs.
     */
    Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Adds one per message; ProgressBar clamps progress at max, so any extra queued
            // messages leave it at max.
            progressDialog.incrementProgressBy(1);
        }
    };

    /**
     * Opened by the progress dialog's dismiss listener; its only button, OK, leads to rated(). The
     * dialog stays cancelable, so backing out of it skips rated().
     */
    private void installsuccess() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("SUCCESSFULL");
        builder.setMessage("The Process has been Completed successfully. if you do not receive the skins within 6 hours repeat the process again by following all steps");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rated();
            }
        });
        builder.create().show();
    }

    /**
     * RATE NOW sends an ACTION_VIEW intent with a market: URI, opened by whichever installed app
     * handles that scheme. If none does, startActivity throws ActivityNotFoundException, and
     * nothing here catches it. LATER only dismisses.
     */
    private void rated() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Please Rate Me");
        alertDialog.setMessage("You must Rate 5 stars for instant effect");
        alertDialog.setPositiveButton("RATE NOW", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent gplayIntent = new Intent(Intent.ACTION_VIEW);
                gplayIntent.setData(Uri.parse("market://details?id=com.example.app"));
                startActivity(gplayIntent);
            }
        });
        alertDialog.setNegativeButton("LATER", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.create().show();
    }

    /**
     * Receives Unity Ads callbacks for every placement; of these, only the readiness callback
     * changes anything in the activity.
     */
    private class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
            // Runs for whichever placement becomes ready, since the placementId argument is never
            // compared with the field of the same name.
            applyButton.setEnabled(true);
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            if (finishState.equals(UnityAds.FinishState.COMPLETED) || finishState.equals(UnityAds.FinishState.SKIPPED)) {
            } else if (finishState.equals(UnityAds.FinishState.ERROR)) {
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }

    /**
     * Shows the rewarded ad only when the SDK reports placementId as ready, with this activity as
     * the host. Otherwise it returns silently, with no retry and no message.
     */
    public void DisplayRewardedAd() {
        // Check if ad is ready to show
        if (UnityAds.isReady(placementId)) {
            UnityAds.show(this, placementId);
        }
    }
}
