package com.bafenyi.houseloan_portfolio_cal.ui;

import android.content.Context;

import com.bafenyi.houseloan_commercial_cal.ui.HouseLoanCommercialCalActivity;

/** Stand-in for the maker's portfolio calculator: both parts, each to the cent, added up. */
public class HouseLoanPortfolioCalActivity extends HouseLoanCommercialCalActivity {

    public static void startActivity(Context context, String appId) {
        start(context, HouseLoanPortfolioCalActivity.class);
    }

    @Override
    protected String title() {
        return "组合贷款";
    }

    @Override
    protected String[] labels() {
        return new String[]{"商业贷款金额（万元）", "商业贷款年利率（%）", "公积金贷款金额（万元）", "公积金贷款年利率（%）", "贷款年限（年）"};
    }

    @Override
    protected double[] calculate(double[] values) {
        double[] commercial = loan(values[0], values[4], values[1]);
        double[] fund = loan(values[2], values[4], values[3]);
        for (int i = 0; i < commercial.length; i++) {
            commercial[i] = Math.round(commercial[i] * 100) / 100.0 + Math.round(fund[i] * 100) / 100.0;
        }
        return commercial;
    }
}
