/*
 * Binds the fragment's single MyColorBlindnessView by id on construction and sets it to null in
 * unbind. The lookup throws if the view is missing or has another type, and a second unbind throws
 * because target is already cleared.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bafenyi.color_blindness.view.MyColorBlindnessView;
import com.vr9.cv62.tvl.R;

public class VisionFragment_ViewBinding implements Unbinder {
  public VisionFragment target;

  @UiThread
  public VisionFragment_ViewBinding(VisionFragment target, View source) {
    this.target = target;

    target.myColorBlindnessView = Utils.findRequiredViewAsType(source, R.id.myColorBlindnessView, "field 'myColorBlindnessView'", MyColorBlindnessView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myColorBlindnessView = null;
  }
}
