package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;
import com.youth.banner.Banner;

/**
 * Fills HotFragment's iv_screen and bannerHot from the inflated view in the constructor and clears
 * them in unbind. Each lookup throws if the view is missing or has another type.
 */
public class HotFragment_ViewBinding implements Unbinder {
  public HotFragment target;

  @UiThread
  public HotFragment_ViewBinding(HotFragment target, View source) {
    this.target = target;

    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.bannerHot = Utils.findRequiredViewAsType(source, R.id.banner_hot, "field 'bannerHot'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.bannerHot = null;
  }
}
