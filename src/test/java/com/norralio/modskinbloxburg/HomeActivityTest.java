/*
 * Robolectric tests for the home screen, reached as a user would: hub, first skin tile, then the
 * simulasi button. check() walks each item row and asserts that every button shows its art and,
 * once tapped, puts that same art into the row's preview. The apply alert is answered both ways,
 * and about must open its page.
 */
package com.norralio.modskinbloxburg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private final Activity home;

    /**
     * JUnit builds a new instance for each test method, so every test starts from a fresh hub and
     * home screen.
     */
    public HomeActivityTest() throws Exception {
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = Screens.open(Screens.tap(Screens.open(Screens.tap(hub, R.id.skin1)), R.id.simulasi));
    }

    @Test
    public void eachItemDressesItsPreview() {
        // For example, gear10 must show gtt10 and, once tapped, put gtt10 into showgear; the
        // counts give each row's last index.
        check("gear", 10, "gtt", R.id.showgear);
        check("trans", 11, "ttt", R.id.showtrans);
        check("sword", 10, "sst", R.id.showsword);
        check("imageView", 25, "bt", R.id.showskin);
    }

    /** Taps the items from the last down, so that item 0 has to bring avatarshow back. */
    private void check(String item, int last, String art, int preview) {
        for (int i = last; i >= 0; i--) {
            // Index 0 is the reset item, whose art is avatarshow rather than art followed by 0.
            int drawable = i == 0 ? R.drawable.avatarshow : id(art + i, "drawable");
            ImageView view = home.findViewById(id(item + i, "id"));
            assertEquals(item + i, drawable, shadowOf(view.getDrawable()).getCreatedFromResId());
            Screens.tap(home, view.getId());
            ImageView shown = home.findViewById(preview);
            assertEquals(item + i, drawable, shadowOf(shown.getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * getIdentifier returns 0 for an unknown name, so a mistyped item or art name makes the lookup
     * or the assertion fail.
     */
    private int id(String name, String type) {
        return home.getResources().getIdentifier(name, type, home.getPackageName());
    }

    @Test
    public void applyAsksAndAnswersEitherWay() {
        Screens.tap(home, R.id.apply);
        Screens.press(Screens.latestAlert("Set Custom Skins"), DialogInterface.BUTTON_POSITIVE);
        assertEquals("OK was clicked", ShadowToast.getTextOfLatestToast());

        Screens.tap(home, R.id.apply);
        Screens.press(Screens.latestAlert("Set Custom Skins"), DialogInterface.BUTTON_NEGATIVE);
        // The negative answer toasts the platform's "No" string and must also close the alert.
        assertEquals(home.getString(android.R.string.no), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aboutOpensTheAboutPage() throws Exception {
        Activity about = Screens.open(Screens.tap(home, R.id.about));
        assertEquals(about.getString(R.string.about_page), Screens.pageText(about));
    }
}
