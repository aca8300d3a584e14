/*
 * Mortgage tab offering three calculators, one per image: commercial loan, provident fund loan and
 * portfolio, each opened through its library activity. finishCreateView sizes the status bar
 * spacer first, then attaches one shared click handler to all three images.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.bafenyi.houseloan_commercial_cal.ui.HouseLoanCommercialCalActivity;
import com.bafenyi.houseloan_portfolio_cal.ui.HouseLoanPortfolioCalActivity;
import com.bafenyi.houseloan_provident_fund_cal.ui.HouseLoanProvidentFundCalActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

@SuppressLint("NonConstantResourceId")
public class MortgageFragment extends BaseFragment {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_mortgage_com_item)
    public ImageView ivMortgageComItem;
    @BindView(R.id.iv_mortgage_pro_fund_item)
    public ImageView ivMortgageProFundItem;
    @BindView(R.id.iv_mortgage_portfolio_item)
    public ImageView ivMortgagePortfolioItem;

    @Override
    public void finishCreateView(Bundle bundle) {
        setStatusHeight(iv_screen);
        bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mortgage;
    }

    /**
     * The same lambda serves all three ids and chooses the screen from view.getId(). Repeat taps
     * within 500 ms are dropped by the throttle that all fragments share.
     */
    public final void bindClickListeners() {
        addClick(new int[]{R.id.iv_mortgage_com_item, R.id.iv_mortgage_pro_fund_item, R.id.iv_mortgage_portfolio_item}, view -> {
            if (isFastClick()) {
                return;
            }
            switch (view.getId()) {
                case R.id.iv_mortgage_com_item:
                    HouseLoanCommercialCalActivity.startActivity(requireContext(), "YOUR_BFY_APP_ID");
                    break;
                case R.id.iv_mortgage_pro_fund_item:
                    HouseLoanProvidentFundCalActivity.startActivity(requireContext(), "YOUR_BFY_APP_ID");
                    break;
                case R.id.iv_mortgage_portfolio_item:
                    HouseLoanPortfolioCalActivity.startActivity(requireContext(), "YOUR_BFY_APP_ID");
                    break;
            }
        });
    }
}
