package com.bafenyi.settings.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for the maker's settings view. */
public class SettingsView extends LinearLayout {

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void a(String appId, int icon, int color, String title, OnShareListener listener) {
        setBackgroundResource(color);
        ImageView iconView = new ImageView(getContext());
        iconView.setImageResource(icon);
        addView(iconView);
        addText(title);
        try {
            addText("版本 " + getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        addText("分享应用").setOnClickListener(v -> listener.a((Activity) getContext(), title));
    }

    private TextView addText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setPadding(32, 24, 32, 24);
        addView(view);
        return view;
    }

    public interface OnShareListener {
        void a(Activity activity, String title);
    }
}
