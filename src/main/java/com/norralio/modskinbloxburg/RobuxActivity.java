package com.norralio.modskinbloxburg;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdView;

public class RobuxActivity extends AppCompatActivity {
    private ImageView coin;
    private ProgressBar progressBar;
    private TextView persentase;
    private AdView adView;
    private int Value=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_robux);

        getSupportActionBar().hide();



        coin = findViewById(R.id.ret);
        coin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setOnClickListener(null);

                progressBar = findViewById(R.id.progres);
                persentase = findViewById(R.id.persentas);

                progressBar.setProgress(0);

                //nampilin ProgressBar
                final Handler handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        //Ketika Loading Berlangsung value bertambah sampai nilai maksimum ProgressBar
                        persentase.setText(String.valueOf(Value) + "%");

                        //this condition is for check the current value
                        // is equalent to max progress value or not
                        if (Value == progressBar.getMax() && !isFinishing()) {
                            //Bila Value sudah mecapai nilai maximum,  akan berpindah intentasi ke RateActivity
                            Toast.makeText(getApplicationContext(), "Install Completed", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(RobuxActivity.this,RateActivity.class));
                            finish();
                        }
                        Value++;
                    }
                };

                //mengatur lama proses
                new Thread(new Runnable() {

                    //Overiding run method
                    @Override
                    public void run() {

                        try {


                            for (int progress = 0; progress <= progressBar.getMax() && !isFinishing(); progress++) {
                                progressBar.setProgress(progress);
                                handler.sendMessage(handler.obtainMessage());
                                Thread.sleep(100);

                            }

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();


            }
        });

    }
}
