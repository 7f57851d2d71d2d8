/*
 * Runs the rewarded-ad step that follows the character choice in Pref. The constructor preloads an
 * AppLovin incentivized interstitial and starts Unity Ads. gana then picks whichever network has
 * an ad ready and asks the user through a dialog. After the ad, Pref.monos is sent to the Unity
 * object "Plane" through its "unlock" message. When no ad is ready or the user declines, act.sevio
 * is set to false and Pref is finished.
 */
package com.drarinex.scary;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.player.UnityPlayer;

public class Full {

    AppLovinIncentivizedInterstitial applovin;
    Pref act;
    int st;
    /**
     * Game id passed to UnityAds.initialize in creaUnity.
     */
    public static String UnityID = "YOUR_UNITY_GAME_ID";

    Full(Pref ac) {

    act = ac;

        applovin= AppLovinIncentivizedInterstitial.create(act);
        // Preloading as soon as Pref creates this object gives the ad time to load before the back
        // button calls gana.
        applovin.preload(null);

     creaUnity();
    }

    void creaUnity() {
        // A listener is already set once initialization has run, so a later Full (for example from
        // reopening Pref) skips initializing again and keeps the first listener.
        if (UnityAds.getListener() == null) {
            UnityAds.initialize(act, UnityID, new IUnityAdsListener() {

                @Override
                public void onUnityAdsReady(String zoneId) {

                }

                @Override
                public void onUnityAdsStart(String zoneId) {

                }

                @Override
                public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
                    // Sends the unlock for any FinishState, using whatever Pref.monos holds when
                    // the ad ends.
                    UnityPlayer.UnitySendMessage("Plane", "unlock", Pref.monos);
                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

                }

            });
          }
        }

    /**
     * Unity's rewardedVideo placement is preferred; AppLovin is only checked when Unity has none
     * ready.
     */
    void gana() {
        if (UnityAds.isReady("rewardedVideo")) {
            pregunta();
        } else {
            if (applovin.isAdReadyToDisplay()) {
                preguntalovin();
            } else {
                // With no ad from either network nothing is unlocked; the notice is shown and Pref
                // closes once it is dismissed.
                act.sevio=false;
                Stuff.aviso(act, act.getString(R.string.tNo), act.getString(R.string.vNo), new Stuff.callback() {
                    @Override
                    public void cierra() {
                        act.termina();
                    }
                });

            }
        }
    }

    /**
     * Asks before playing the Unity rewarded video; the no button closes Pref without an ad or an
     * unlock.
     */
    void pregunta() {
        AlertDialog.Builder builder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(act, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder= new AlertDialog.Builder(act);
        }

        builder.setTitle(act.getString(R.string.title))
                .setMessage(act.getString(R.string.question))
                .setPositiveButton(R.string.nyes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // termina runs before the ad is shown, so Pref is already closing while
                        // the video plays.
                        act.termina();
                        UnityAds.show(act, "rewardedVideo");
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        act.sevio=false;
                        act.termina();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

    }

    /**
     * Same dialog as pregunta, but the yes button plays the preloaded AppLovin ad.
     */
    void preguntalovin() {
        AlertDialog.Builder builder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(act, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder= new AlertDialog.Builder(act);
        }

        builder.setTitle(act.getString(R.string.title))
                .setMessage(act.getString(R.string.question))
                .setPositiveButton(R.string.nyes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        act.termina();

                        applovin.show(act, null, null, new AppLovinAdDisplayListener() {
                            @Override
                            public void adDisplayed(AppLovinAd ad) {
                            }

                            @Override
                            public void adHidden(AppLovinAd ad){
                                // The unlock is sent when the AppLovin ad is hidden; the two null
                                // arguments to show leave out the reward and video playback
                                // listeners.
                                UnityPlayer.UnitySendMessage("Plane", "unlock", Pref.monos);
                            }
                        });

                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        act.sevio=false;
                        act.termina();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

    }
}
