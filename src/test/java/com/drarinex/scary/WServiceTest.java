/*
 * Checks how wService's engines drive the Unity player by reading back the call lines the
 * UnityPlayer stub logs under Unity. ShadowEngine replaces isPreview with one static flag, so a
 * test can make any engine look like a preview between two calls.
 */
package com.drarinex.scary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WServiceTest.ShadowEngine.class)
public class WServiceTest {

    /** Stands in for the system attaching an engine, which sets whether it is a preview. */
    @Implements(WallpaperService.Engine.class)
    public static class ShadowEngine {
        static boolean preview;

        @Implementation
        protected boolean isPreview() {
            return preview;
        }
    }

    wService service() {
        ShadowEngine.preview = false;
        return Robolectric.buildService(wService.class).create().get();
    }

    /** A holder with a surface of its own, as each engine gets from the system. */
    SurfaceHolder holder() {
        // Each holder gets its own surface, so the displayChanged line names which engine's
        // surface was bound.
        Surface surface = new Surface(new SurfaceTexture(0));
        return new ShadowSurfaceView.FakeSurfaceHolder() {
            @Override
            public Surface getSurface() {
                return surface;
            }
        };
    }

    List<String> unity() {
        return ShadowLog.getLogsForTag("Unity").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void onePlayerShowsTheEngineAndTakesTouches() {
        // Clearing the static player makes this test's log start with created and init.
        wService.unity = null;
        wService service = service();
        // The second service is built on purpose: the log still holds one created and one init, so
        // both services share one player.
        service();
        WallpaperService.Engine engine = service.onCreateEngine();
        SurfaceHolder holder = holder();
        engine.onSurfaceCreated(holder);
        engine.onVisibilityChanged(true);
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 7, 0));
        engine.onVisibilityChanged(false);
        // The list pins the order: the surface is bound twice before focus and resume, the saved
        // choice defaults to 0, and hiding gives focus false, then pause.
        String bind = "displayChanged 0 " + holder.getSurface();
        assertEquals(List.of("created", "init 1 false", bind, bind, "windowFocusChanged true", "resume",
                "Cuarto.change 0", "touch 5.0,7.0", "windowFocusChanged false", "pause"), unity());
    }

    @Test
    public void onlyTheNonPreviewOwnerOfTheSurfacePauses() {
        wService service = service();
        WallpaperService.Engine wallpaper = service.onCreateEngine();
        WallpaperService.Engine other = service.onCreateEngine();
        wallpaper.onSurfaceCreated(holder());
        wallpaper.onVisibilityChanged(true);
        other.onSurfaceCreated(holder());
        other.onVisibilityChanged(true);
        // Neither this hiding, by an engine whose surface was replaced, nor the preview's below
        // may pause the player.
        wallpaper.onVisibilityChanged(false);
        ShadowEngine.preview = true;
        other.onVisibilityChanged(false);
        assertFalse(unity().contains("pause"));
        ShadowEngine.preview = false;
        // Only the same engine, now not a preview, pauses it.
        other.onVisibilityChanged(false);
        assertTrue(unity().contains("pause"));
    }

    @Test
    public void visibleEngineSendsTheSavedChoice() {
        wService service = service();
        service.getSharedPreferences("wallpaper", Context.MODE_PRIVATE).edit()
                .putInt(service.getString(R.string.mono), 4).commit();
        service.onCreateEngine().onVisibilityChanged(true);
        assertTrue(unity().contains("Cuarto.change 4"));
    }
}
