/*
 * Live wallpaper that renders through one static UnityPlayer shared by every engine the service
 * creates. Each Eng keeps its own surface, and the service-level pantalla records which surface
 * the player last drew to. Becoming visible hands that surface to the player, resumes it and sends
 * the saved choice to Unity, while hiding pauses it.
 */
package com.drarinex.scary;

import android.content.Context;
import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.unity3d.player.UnityPlayer;

public class wService extends WallpaperService {
    Surface pantalla;
    static UnityPlayer unity;


    @Override
    public Engine onCreateEngine() {
        return new Eng();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The player is static, so only the first service creation builds and initializes it.
        if ( unity == null ) {
            unity = new UnityPlayer(getApplicationContext());
            // gles_mode falls back to 1 when the player settings have no value.
            int glesMode = unity.getSettings().getInt("gles_mode", 1);
            unity.init(glesMode, false);
        }
    }

    private class Eng extends Engine {

        Surface pantalla;

         @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            pantalla=holder.getSurface();
            wService.this.pantalla = pantalla;
            unity.displayChanged(0 , holder.getSurface());
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);

            if ( visible ) {
                wService.this.pantalla = pantalla;
                unity.displayChanged( 0, pantalla );
                unity.windowFocusChanged(true);
                unity.resume();
                getVal();


            } else  {
                // only the engine that owns the shared surface pauses the player
                if ( wService.this.pantalla == pantalla && !isPreview() ) {
                    unity.windowFocusChanged( false );
                    unity.pause();
                }
            }
        }

         @Override
         public void onTouchEvent(MotionEvent event) {
             unity.onTouchEvent(event);
         }

        void getVal() {
            SharedPreferences sharedPref = getSharedPreferences("wallpaper", Context.MODE_PRIVATE);
            // Reads the int saved under the R.string.mono key (0 if absent) and sends it as text
            // to the "Cuarto" object's change message.
            UnityPlayer.UnitySendMessage("Cuarto", "change",String.valueOf(sharedPref.getInt(getString(R.string.mono), 0)));

        }

    }
}
