/*
 * Checks the hub's routing: a skin tile starts SkinActivity with its drawable in the resId extra,
 * and that screen then displays it, while the male entry opens a page whose first text is
 * male_page.
 */
package com.norralio.modskinbloxburg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void tappedSkinOpensOnTheSkinScreen() throws Exception {
        Intent intent = Screens.tap(hub, R.id.skin2);
        assertEquals(SkinActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.drawable.bt2, intent.getIntExtra("resId", 0));

        // Opening the intent proves the skin screen reads the extra, not only that the hub sends
        // it.
        ImageView shown = Screens.open(intent).findViewById(R.id.showskin);
        assertEquals(R.drawable.bt2, shadowOf(shown.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void maleEntryOpensItsPage() throws Exception {
        Activity male = Screens.open(Screens.tap(hub, R.id.male));
        assertTrue(male instanceof MaleActivity);
        assertEquals(male.getString(R.string.male_page), Screens.pageText(male));
    }
}
