/*
 * Gathers the app's outward actions: with the activity given at construction it starts a share
 * chooser or a browser view of PolicyURL, while the static aviso needs only a Context and reports
 * dismissal through callback.
 */
package com.drarinex.scary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Shares the app, opens the privacy policy and shows notices.
 */
public class Stuff {

    Activity act;
    // The address of the privacy policy page, to be set by the developer like Full.UnityID.
    public static String PolicyURL = "https://example.com/privacy-policy";

    public interface callback {
        void cierra();
    }

    Stuff(Activity ac) {
        act = ac;
    }

    void sendApp() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The store link is built from the running package, e.g. details?id=com.drarinex.scary.
        send.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + act.getPackageName());
        act.startActivity(Intent.createChooser(send, act.getString(R.string.button)));
    }

    void policy() {
        act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PolicyURL)));
    }

    /**
     * Shows a notice with an OK button and calls back once it is dismissed.
     */
    static void aviso(Context context, String title, String message, final callback call) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        call.cierra();
                    }
                })
                .show();
    }
}
