/*
 * Colour vision tab built directly on BFYBaseFragment rather than BaseFragment, so it has none of
 * the status bar spacer, click or EventBus helpers. The framework reads its layout from
 * getBaseLayoutId.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import com.bafenyi.color_blindness.view.MyColorBlindnessView;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.base.BFYBaseFragment;
import com.vr9.cv62.tvl.R;

@SuppressLint("NonConstantResourceId")
public class VisionFragment extends BFYBaseFragment {
    @BindView(R.id.myColorBlindnessView)
    public MyColorBlindnessView myColorBlindnessView;

    @Override
    public int getBaseLayoutId() {
        return R.layout.fragment_vision;
    }

    @Override
    public void initBaseView(Bundle state) {
        // The cast requires a BFYBaseActivity host, and myColorBlindnessView must already be bound
        // when this runs.
        myColorBlindnessView.a((BFYBaseActivity) requireActivity(), "YOUR_BFY_APP_ID");
    }
}
