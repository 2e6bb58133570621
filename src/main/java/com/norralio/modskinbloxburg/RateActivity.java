/*
 * Page whose rate button sends an ACTION_VIEW intent for the link in Pengaturan.LINK, letting
 * whichever app handles that link open it.
 */
package com.norralio.modskinbloxburg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class RateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate);

        getSupportActionBar().hide();

        findViewById(R.id.rate).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Pengaturan.LINK))));
    }
}
