/*
 * Network speed tab: after sizing the status bar spacer, it calls NetworkAcceleratorView.a with
 * the host activity, an app id and a callback that requests permissions through PermissionUtil.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.bafenyi.network_accelerator.ui.NetworkAcceleratorView;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import app.main.core.common.util.PermissionUtil;

@SuppressLint("NonConstantResourceId")
public class SpeedFragment extends BaseFragment {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.networkAcceleratorView)
    public NetworkAcceleratorView networkAcceleratorView;

    @Override
    public void finishCreateView(Bundle bundle) {
        setStatusHeight(iv_screen);
        // The cast requires the host activity to be a BFYBaseActivity; otherwise a
        // ClassCastException is thrown here.
        networkAcceleratorView.a((BFYBaseActivity) requireActivity(), "YOUR_BFY_APP_ID", (activity, uuid, afId, rule, listener) -> {
            PermissionUtil.requestPermission(activity, uuid, 1033, afId, rule, new PermissionUtil.Callback() {
                @Override
                public void onResult(boolean granted) {
                    // The listener is called whether or not permission was granted, because
                    // granted is not checked.
                    listener.a();
                }
            });
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_speed;
    }
}
