package com.unity3d.player;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;

/**
 * Stand-in for the Unity engine's player, which is not rebuilt here: it draws nothing and logs,
 * under the tag "Unity", each call that the scene would get.
 */
public class UnityPlayer {

    static final String TAG = "Unity";
    final Bundle settings = new Bundle();

    public UnityPlayer(Context context) {
        Log.i(TAG, "created");
    }

    public Bundle getSettings() {
        return settings;
    }

    public void init(int glesMode, boolean trueColor) {
        Log.i(TAG, "init " + glesMode + " " + trueColor);
    }

    public void displayChanged(int display, Surface surface) {
        Log.i(TAG, "displayChanged " + display + " " + surface);
    }

    public void windowFocusChanged(boolean focused) {
        Log.i(TAG, "windowFocusChanged " + focused);
    }

    public void resume() {
        Log.i(TAG, "resume");
    }

    public void pause() {
        Log.i(TAG, "pause");
    }

    public boolean onTouchEvent(MotionEvent event) {
        Log.i(TAG, "touch " + event.getX() + "," + event.getY());
        return true;
    }

    /**
     * Unlike the real call, which messages a scene object, this only logs object.method argument,
     * the line tests match.
     */
    public static void UnitySendMessage(String object, String method, String argument) {
        Log.i(TAG, object + "." + method + " " + argument);
    }
}
