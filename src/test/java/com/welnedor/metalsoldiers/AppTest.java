/*
 * Robolectric tests check, in a simulated Android runtime, that the app's generated resource
 * table, manifest entries and ad layouts agree. Each resource field must resolve back to its own
 * name, the manifest must point at the expected label, icon, banner, theme and meta-data, and
 * every view id must be found in the layout chosen for it.
 */
package com.welnedor.metalsoldiers;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.util.TypedValue;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void ids() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                int id = f.getInt(null);
                // The expected form is "package:type/name", so an id mapped to the wrong entry
                // fails here.
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + f.getName(), app.getResources().getResourceName(id));
                // Styles are skipped because they hold attribute sets rather than one plain value;
                // for other types, an id with no value makes getValue throw.
                if (type != R.style.class) app.getResources().getValue(id, new TypedValue(), true);
            }
        }
    }

    @Test
    public void manifest() throws Exception {
        var pm = app.getPackageManager();
        var info = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.string.app_des, info.descriptionRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version), info.metaData.getInt("com.google.android.gms.version"));
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).protectionLevel);
    }

    @Test
    public void layouts() throws Exception {
        View.inflate(app, R.layout.unityads_view_video_paused, null);
        for (Field f : R.id.class.getFields()) {
            int id = f.getInt(null);
            // Ids below the pause button's go to the audio toggle layout, the pause id to its own
            // layout, and higher ids to the video play layout, so this depends on the generated id
            // order.
            int layout = id < R.id.unityAdsPauseButton ? R.layout.unityads_button_audio_toggle
                    : id == R.id.unityAdsPauseButton ? R.layout.unityads_button_pause : R.layout.unityads_view_video_play;
            assertNotNull(View.inflate(app, layout, null).findViewById(id));
        }
    }
}
