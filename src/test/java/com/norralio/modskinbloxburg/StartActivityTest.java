/*
 * Tests for the launch screen: its start and privacy buttons are shown, a consent dialog appears
 * on the first start only, the privacy button browses to privacy_url, and start opens the hub.
 */
package com.norralio.modskinbloxburg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private final StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();

    @Test
    public void opensWithItsButtons() {
        assertTrue(start.findViewById(R.id.startb).isShown());
        assertTrue(start.findViewById(R.id.privacypolicy).isShown());
    }

    @Test
    public void asksForConsentOnTheFirstStartOnly() {
        // Idling first lets any dialog posted during startup appear before it is read.
        Screens.idle();
        MaterialDialog consent = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertEquals(start.getString(R.string.notif_consent_title), consent.getTitleView().getText().toString());
        // The range 0 to 1000 spans the whole content as long as it is shorter than that; links[0]
        // must be the privacy link.
        URLSpan[] links = ((Spanned) consent.getContentView().getText()).getSpans(0, 1000, URLSpan.class);
        assertEquals(start.getString(R.string.privacy_url), links[0].getURL());
        assertEquals(start.getString(R.string.action_consent_ignore),
                consent.getActionButton(DialogAction.NEGATIVE).getText().toString());

        consent.getActionButton(DialogAction.POSITIVE).performClick();
        Screens.idle();
        assertFalse(consent.isShowing());
        // Accepting stores need_show_gdpr as false; reading it with a default of true means an
        // absent key counts as not yet asked.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(start).getBoolean("need_show_gdpr", true));

        // A second start within the same test sees the stored flag, so the count of shown dialogs
        // must stay the same.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(StartActivity.class).setup();
        Screens.idle();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void privacyPolicyOpensThePolicyPage() {
        Intent intent = Screens.tap(start, R.id.privacypolicy);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(start.getString(R.string.privacy_url), intent.getDataString());
    }

    @Test
    public void startOpensTheHub() throws Exception {
        // The hub counts as open once its skin1 tile is visible in the new window.
        View hub = Screens.open(Screens.tap(start, R.id.startb)).getWindow().getDecorView();
        assertTrue(hub.findViewById(R.id.skin1).isShown());
    }
}
