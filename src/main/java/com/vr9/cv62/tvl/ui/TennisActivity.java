/*
 * Detail page that shows the 网球 title and its image.
 */
package com.vr9.cv62.tvl.ui;

import com.vr9.cv62.tvl.R;

public class TennisActivity extends HotPageActivity {

    public TennisActivity() {
        super("网球", R.mipmap.adv_hot_item_tennis);
    }
}
