/*
 * Detail page that shows the 健身 title and its image.
 */
package com.vr9.cv62.tvl.ui;

import com.vr9.cv62.tvl.R;

public class FitnessActivity extends HotPageActivity {

    public FitnessActivity() {
        super("健身", R.mipmap.adv_hot_item_fitness);
    }
}
