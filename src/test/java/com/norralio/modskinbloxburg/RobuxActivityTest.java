/*
 * Follows the free-robux flow to its end: tapping ret runs work that fills the progress bar and
 * percent label, finishes the screen with a toast, and starts the rate page, whose button views
 * Pengaturan.LINK.
 */
package com.norralio.modskinbloxburg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RobuxActivityTest {

    @Test
    public void coinFillsTheBarThenOpensTheRatePage() throws Exception {
        RobuxActivity robux = Robolectric.buildActivity(RobuxActivity.class).setup().get();
        ProgressBar bar = robux.findViewById(R.id.progres);
        TextView percent = robux.findViewById(R.id.persentas);

        Screens.tap(robux, R.id.ret);
        // Progress is made off the main thread; waitUntil keeps running the main looper so the
        // updates reach the views.
        Screens.waitUntil(() -> bar.getProgress() > 0);
        assertTrue(percent.getText().toString().matches("\\d+%"));
        // The screen finishing marks the end of the run; after it the bar must be full and the
        // label read its max followed by %.
        Screens.waitUntil(robux::isFinishing);

        assertEquals(bar.getMax(), bar.getProgress());
        assertEquals(bar.getMax() + "%", percent.getText().toString());
        assertEquals("Install Completed", ShadowToast.getTextOfLatestToast());
        Activity rate = Screens.open(shadowOf(robux).getNextStartedActivity());

        Intent store = Screens.tap(rate, R.id.rate);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(Pengaturan.LINK), store.getData());
    }
}
