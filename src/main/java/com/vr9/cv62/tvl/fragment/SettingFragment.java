/*
 * Settings tab: after sizing the status bar spacer, it passes an app id, the round launcher icon,
 * a background colour, a title and the shared AppSettings listener to SettingsView's a method.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.bafenyi.settings.ui.SettingsView;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import app.main.core.common.AppSettings;

@SuppressLint("NonConstantResourceId")
public class SettingFragment extends BaseFragment {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.settingView)
    public SettingsView settingView;

    @Override
    public void finishCreateView(Bundle bundle) {
        setStatusHeight(iv_screen);
        settingView.a("YOUR_BFY_APP_ID", R.mipmap.ic_launcher_round, R.color.color_bg_setting, "多功能房贷计算", AppSettings.settingsListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }
}
