/*
 * Binds the speed fragment's iv_screen image and network accelerator view from its layout, and
 * clears both references on unbind.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bafenyi.network_accelerator.ui.NetworkAcceleratorView;
import com.vr9.cv62.tvl.R;

public class SpeedFragment_ViewBinding implements Unbinder {
  public SpeedFragment target;

  @UiThread
  public SpeedFragment_ViewBinding(SpeedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or of another type, and the quoted field
    // name goes into that error.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.networkAcceleratorView = Utils.findRequiredViewAsType(source, R.id.networkAcceleratorView, "field 'networkAcceleratorView'", NetworkAcceleratorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedFragment target = this.target;
    // A second unbind throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled so it no longer reaches views of a destroyed layout.
    target.iv_screen = null;
    target.networkAcceleratorView = null;
  }
}
