/*
 * Checks a set of runtime permissions and reports one boolean. It answers true at once when all
 * are held; otherwise it asks the system and reports whether every permission was granted.
 */
package app.main.core.common.util;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

public class PermissionUtil {

    public static void requestPermission(ComponentActivity activity, String uuid, int requestCode, String afId,
                                         String[] permissions, Callback callback) {
        boolean held = true;
        for (String permission : permissions) {
            // &= keeps checking every permission, and any missing one makes held false; an empty
            // array leaves held true.
            held &= activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (held) {
            callback.onResult(true);
            return;
        }
        activity.getActivityResultRegistry().register(uuid,
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> callback.onResult(!result.containsValue(false))).launch(permissions);
    }

    public interface Callback {
        void onResult(boolean granted);
    }
}
