/*
 * Hub screen: each of three skin tiles opens SkinActivity carrying its drawable id as the "resId"
 * extra, and the male entry opens MaleActivity.
 */
package com.norralio.modskinbloxburg;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        getSupportActionBar().hide();

        showSkinOnClick(R.id.skin1, R.drawable.bt1);
        showSkinOnClick(R.id.skin2, R.drawable.bt2);
        showSkinOnClick(R.id.skin3, R.drawable.bt3);
        findViewById(R.id.male).setOnClickListener(v ->
                startActivity(new Intent(MainActivity.this, MaleActivity.class)));
    }

    /**
     * resId is captured per call, so each tile's listener keeps its own drawable even though all
     * three share this helper.
     */
    private void showSkinOnClick(int viewId, int resId) {
        findViewById(viewId).setOnClickListener(v ->
                startActivity(new Intent(MainActivity.this, SkinActivity.class).putExtra("resId", resId)));
    }
}
