/*
 * Main screen with a row of tabs. It builds one text tab per TABS entry and, when a tab is
 * clicked, swaps the fragment with the same index into the main container; it starts on the first
 * tab.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.fragment.HotFragment;
import com.vr9.cv62.tvl.fragment.MortgageFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;
import com.vr9.cv62.tvl.fragment.SpeedFragment;
import com.vr9.cv62.tvl.fragment.VisionFragment;

public class MainActivity extends BaseActivity {
    /**
     * TABS and fragments are paired by index, so both arrays must keep the same length and order.
     */
    public static final String[] TABS = {"房贷", "热门", "加速", "色盲", "设置"};
    /**
     * Each fragment is created once per activity and reused on every switch.
     */
    public final Fragment[] fragments = {new MortgageFragment(), new HotFragment(), new SpeedFragment(),
            new VisionFragment(), new SettingFragment()};

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        LinearLayout tabs = findViewById(R.id.ll_tabs);
        for (int i = 0; i < TABS.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TABS[i]);
            tab.setGravity(Gravity.CENTER);
            // A copy of i is needed because the lambda cannot capture the changing loop variable.
            final int position = i;
            tab.setOnClickListener(v -> selectTab(position));
            // A zero width with weight 1 splits the row evenly among the tabs.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        selectTab(0);
    }

    public void selectTab(int position) {
        // commitNow applies the swap synchronously, so the fragment is in place on return; a
        // position outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragments[position]).commitNow();
    }
}
