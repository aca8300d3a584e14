package com.bafenyi.houseloan_provident_fund_cal.ui;

import android.content.Context;

import com.bafenyi.houseloan_commercial_cal.ui.HouseLoanCommercialCalActivity;

/** Stand-in for the maker's provident-fund loan calculator. */
public class HouseLoanProvidentFundCalActivity extends HouseLoanCommercialCalActivity {

    public static void startActivity(Context context, String appId) {
        start(context, HouseLoanProvidentFundCalActivity.class);
    }

    @Override
    protected String title() {
        return "公积金贷款";
    }
}
