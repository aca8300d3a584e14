/*
 * Shows a looping banner of three images on this tab and opens a matching activity when one is
 * tapped. finishCreateView sizes the status bar spacer, then wires the adapter, tap listener,
 * indicator and lifecycle observer before starting the banner. The order of bannerImages must
 * match the cases in openPage: position 0 opens TennisActivity, 1 opens CuisineActivity and 2
 * opens FitnessActivity.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.ui.CuisineActivity;
import com.vr9.cv62.tvl.ui.FitnessActivity;
import com.vr9.cv62.tvl.ui.TennisActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.Arrays;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class HotFragment extends BaseFragment {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.banner_hot)
    public Banner bannerHot;
    /**
     * A fixed-size list from Arrays.asList. Its indices are the positions that openPage switches
     * on.
     */
    public List<Integer> bannerImages = Arrays.asList(R.mipmap.adv_hot_item_tennis, R.mipmap.adv_hot_item_cuisine, R.mipmap.adv_hot_item_fitness);

    @Override
    public void finishCreateView(Bundle bundle) {
        setStatusHeight(iv_screen);
        // The chained calls set auto-scroll to 5000 ms and an indicator 12 high with widths 12
        // (normal) and 24 (selected). They also tie the banner to this fragment's lifecycle;
        // start() comes last, after all settings.
        bannerHot.setAdapter(new BannerImageAdapter<Integer>(bannerImages) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                holder.imageView.setImageResource(bannerImages.get(position));
                // The 60 px bottom padding is applied on every bind, so recycled holders always
                // get it.
                holder.imageView.setPadding(0, 0, 0, 60);
            }
        }).setOnBannerListener((data, position) -> openPage(position))
                .setLoopTime(5000)
                .setIndicator(new RectangleIndicator(requireContext()))
                .setIndicatorWidth(12, 24)
                .setIndicatorHeight(12)
                .setIndicatorNormalColor(Color.WHITE)
                .setIndicatorSelectedColor(Color.parseColor("#37A4FF"))
                .addBannerLifecycleObserver(this)
                .start();
    }

    /**
     * Any position outside 0 to 2 falls through without opening anything.
     */
    public final void openPage(int position) {
        switch (position) {
            case 0:
                startActivity(new Intent(getActivity(), TennisActivity.class));
                break;
            case 1:
                startActivity(new Intent(getActivity(), CuisineActivity.class));
                break;
            case 2:
                startActivity(new Intent(getActivity(), FitnessActivity.class));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot;
    }


}
