/*
 * Binds MortgageFragment's status bar spacer and its three calculator images by id when
 * constructed. unbind releases the fragment and sets those four fields to null.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class MortgageFragment_ViewBinding implements Unbinder {
  public MortgageFragment target;

  @UiThread
  public MortgageFragment_ViewBinding(MortgageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not an ImageView, so a layout mismatch
    // surfaces at bind time rather than later as a null field.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.ivMortgageComItem = Utils.findRequiredViewAsType(source, R.id.iv_mortgage_com_item, "field 'ivMortgageComItem'", ImageView.class);
    target.ivMortgageProFundItem = Utils.findRequiredViewAsType(source, R.id.iv_mortgage_pro_fund_item, "field 'ivMortgageProFundItem'", ImageView.class);
    target.ivMortgagePortfolioItem = Utils.findRequiredViewAsType(source, R.id.iv_mortgage_portfolio_item, "field 'ivMortgagePortfolioItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MortgageFragment target = this.target;
    // Guards against a second unbind, since target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.ivMortgageComItem = null;
    target.ivMortgageProFundItem = null;
    target.ivMortgagePortfolioItem = null;
  }
}
