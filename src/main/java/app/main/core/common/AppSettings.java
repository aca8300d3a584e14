/*
 * Holds the share callback given to the settings view; it opens a system chooser that sends the
 * given title as plain text.
 */
package app.main.core.common;

import android.content.Intent;

import com.bafenyi.settings.ui.SettingsView;

public class AppSettings {

    public static SettingsView.OnShareListener settingsListener = (activity, title) ->
            activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                    .setType("text/plain").putExtra(Intent.EXTRA_TEXT, title), "分享应用"));
}
