/*
 * Tests for the skin screen, opened from the hub's first tile. Install asks for a user name:
 * cancel stops there, while OK runs a progress dialog up to its max, then a success alert, then a
 * rating alert that opens the store listing. Destroying the screen mid-install must close the
 * progress dialog and let no later dialog appear. The other buttons must route to their screens,
 * and with no resId extra the screen shows no skin.
 */
package com.norralio.modskinbloxburg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SkinActivityTest {

    private final Activity skin;

    public SkinActivityTest() throws Exception {
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        skin = Screens.open(Screens.tap(hub, R.id.skin1));
    }

    @Test
    public void installRunsToTheRatingDialog() throws Exception {
        Screens.tap(skin, R.id.install);
        AlertDialog userName = Screens.latestAlert("USER NAME");
        // The name prompt must hold a text field as the first child of its custom panel.
        assertTrue(((ViewGroup) userName.findViewById(R.id.custom)).getChildAt(0) instanceof EditText);
        Screens.press(userName, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(userName.isShowing());
        // Cancel must not start the install, so the newest dialog is still not a progress dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);

        Screens.tap(skin, R.id.install);
        Screens.press(Screens.latestAlert("USER NAME"), DialogInterface.BUTTON_POSITIVE);
        ProgressDialog installing = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Installing...", shadowOf(installing).getTitle().toString());
        // Progress advances off the main thread; once the dialog closes it must have reached its
        // max.
        Screens.waitUntil(() -> !installing.isShowing());
        assertEquals(installing.getMax(), installing.getProgress());

        Screens.press(Screens.latestAlert("SUCCESSFULL"), DialogInterface.BUTTON_POSITIVE);
        Screens.press(Screens.latestAlert("Please Rate Me"), DialogInterface.BUTTON_POSITIVE);
        Intent market = shadowOf(skin).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.norralio.modskinbloxburg", market.getDataString());
    }

    @Test
    public void closingTheScreenDuringTheInstallEndsItsDialogs() throws Exception {
        // A controller is kept so the test can drive the lifecycle; no extra is passed, which
        // install does not need.
        ActivityController<SkinActivity> screen = Robolectric.buildActivity(SkinActivity.class).setup();
        Screens.tap(screen.get(), R.id.install);
        Screens.press(Screens.latestAlert("USER NAME"), DialogInterface.BUTTON_POSITIVE);
        ProgressDialog installing = (ProgressDialog) ShadowDialog.getLatestDialog();

        // Destroying mid-install must dismiss the progress dialog.
        screen.pause().stop().destroy();
        assertFalse(installing.isShowing());
        // Pushing the bar to max and letting 600 ms and the looper pass would let any follow-up
        // alert appear; the latest dialog staying the same shows that none did.
        installing.setProgress(installing.getMax());
        Thread.sleep(600);
        Screens.idle();
        assertSame(installing, ShadowDialog.getLatestDialog());
    }

    @Test
    public void buttonsOpenTheirScreens() throws Exception {
        assertTrue(Screens.open(Screens.tap(skin, R.id.simulasi)) instanceof HomeActivity);
        assertTrue(Screens.open(Screens.tap(skin, R.id.free)) instanceof RobuxActivity);
        // continu leads to the descone page, recognised by its first text.
        Activity done = Screens.open(Screens.tap(skin, R.id.continu));
        assertEquals(done.getString(R.string.descone_page), Screens.pageText(done));
    }

    @Test
    public void showsNoSkinWhenNoneIsPassed() {
        // Built without a resId extra, so the image view is left with no drawable.
        SkinActivity alone = Robolectric.buildActivity(SkinActivity.class).setup().get();
        assertNull(((ImageView) alone.findViewById(R.id.showskin)).getDrawable());
    }
}
