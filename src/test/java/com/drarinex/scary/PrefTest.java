/*
 * Drives the Pref activity under Robolectric, using the ad stubs' static hasVideo flags to choose
 * which ad service has a video, and reads the outcome from log lines tagged Unity and from the
 * latest alert dialog. Most tests open Pref, tick rows, press back and then answer the dialog,
 * checking whether the activity finishes and whether Plane.unlock was sent with the ticked
 * positions.
 */
package com.drarinex.scary;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PrefTest {

    Pref open(boolean unityVideo, boolean lovinVideo) {
        // Set before the activity is built, so Pref sees the chosen ad state from creation on.
        UnityAds.hasVideo = unityVideo;
        AppLovinIncentivizedInterstitial.hasVideo = lovinVideo;
        return Robolectric.buildActivity(Pref.class).setup().get();
    }

    Pref back(boolean unityVideo, boolean lovinVideo, int... checked) {
        Pref pref = open(unityVideo, lovinVideo);
        tap(pref, checked);
        pref.onBackPressed();
        return pref;
    }

    void tap(Pref pref, int... positions) {
        ListView list = pref.findViewById(R.id.lista);
        // Lays the rows out as child views; without it getChildAt would give null and the clicks
        // below would have no view.
        shadowOf(list).populateItems();
        for (int position : positions) {
            // Position doubles as the item id; each click runs Pref's item listener, which flips
            // that row's check.
            list.performItemClick(list.getChildAt(position), position, position);
        }
    }

    AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    void click(int button) {
        dialog().getButton(button).performClick();
        // Idling the main looper runs work posted by the click, such as the dismiss callback,
        // before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void assertDialog(Pref pref, int title, int message) {
        assertEquals(pref.getString(title), shadowOf(dialog()).getTitle().toString());
        assertEquals(pref.getString(message), shadowOf(dialog()).getMessage().toString());
    }

    void assertOffer(Pref pref) {
        assertDialog(pref, R.string.title, R.string.question);
        assertEquals(pref.getString(R.string.nyes), dialog().getButton(BUTTON_POSITIVE).getText().toString());
        assertEquals(pref.getString(android.R.string.no), dialog().getButton(BUTTON_NEGATIVE).getText().toString());
    }

    boolean unlocked(String selection) {
        // Matches the exact line the UnityPlayer stub logs for UnitySendMessage("Plane", "unlock",
        // selection), e.g. Plane.unlock 0,3.
        return ShadowLog.getLogsForTag("Unity").stream().anyMatch(l -> l.msg.equals("Plane.unlock " + selection));
    }

    @Test
    public void listsTwelveCharactersAndTogglesThem() {
        Pref pref = open(true, true);
        ListView list = pref.findViewById(R.id.lista);
        assertEquals(12, list.getAdapter().getCount());
        for (int i = 0; i < 12; i++) {
            View row = list.getAdapter().getView(i, null, list);
            ImageView icono = row.findViewById(R.id.icono);
            // Row i should show drawable z(i+1): row 0 shows z1, row 11 shows z12.
            int z = pref.getResources().getIdentifier("z" + (i + 1), "drawable", pref.getPackageName());
            assertEquals(z, shadowOf(icono.getDrawable()).getCreatedFromResId());
            assertFalse(((CheckBox) row.findViewById(R.id.checa)).isChecked());
        }
        tap(pref, 2);
        assertTrue(((CheckBox) list.getChildAt(2).findViewById(R.id.checa)).isChecked());
        assertTrue(pref.rows.get(2).getChecked());
        // A second tap on the same row clears it again, both on screen and in the Row.
        tap(pref, 2);
        assertFalse(((CheckBox) list.getChildAt(2).findViewById(R.id.checa)).isChecked());
        assertFalse(pref.rows.get(2).getChecked());
    }

    @Test
    public void unityAdsVideoUnlocksTheCheckedRows() {
        Pref pref = back(true, true, 0, 3);
        assertOffer(pref);
        click(BUTTON_POSITIVE);
        assertTrue(pref.isFinishing());
        // Ticked positions 0 and 3 arrive joined by a comma, as 0,3.
        assertTrue(unlocked("0,3"));
    }

    @Test
    public void appLovinVideoUnlocksWhenUnityAdsHasNone() {
        // Unity Ads has no video here, so the same offer and unlock must come through the AppLovin
        // stub.
        Pref pref = back(false, true, 1, 5);
        assertOffer(pref);
        click(BUTTON_POSITIVE);
        assertTrue(pref.isFinishing());
        assertTrue(unlocked("1,5"));
    }

    @Test
    public void noVideoShowsNoticeAndClosesOnOk() {
        Pref pref = back(false, false, 0);
        assertDialog(pref, R.string.tNo, R.string.vNo);
        // The no-video notice keeps the activity open until it is dismissed.
        assertFalse(pref.isFinishing());
        click(BUTTON_POSITIVE);
        assertTrue(pref.isFinishing());
        assertFalse(unlocked("0"));
    }

    @Test
    public void nothingCheckedShowsNoticeAndStaysOpen() {
        Pref pref = back(true, true);
        assertDialog(pref, R.string.tNo, R.string.dNo);
        click(BUTTON_POSITIVE);
        // With nothing ticked, even dismissing the notice leaves Pref open.
        assertFalse(pref.isFinishing());
    }

    @Test
    public void declinedOfferClosesWithoutUnlocking() {
        Pref pref = back(true, true, 0);
        click(BUTTON_NEGATIVE);
        // Declining closes Pref but sends no unlock.
        assertTrue(pref.isFinishing());
        assertFalse(unlocked("0"));
    }

    @Test
    public void shareSendsTheStoreLink() {
        Pref pref = open(true, true);
        pref.findViewById(R.id.button2).performClick();
        Intent chooser = shadowOf(pref).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The link carries the test build's package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id=com.drarinex.scary"));
    }

    @Test
    public void policyOpensThePrivacyPage() {
        Pref pref = open(true, true);
        pref.findViewById(R.id.button3).performClick();
        Intent view = shadowOf(pref).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(Stuff.PolicyURL), view.getData());
    }
}
