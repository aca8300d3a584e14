/*
 * Detail page that shows the 美食 title and its image.
 */
package com.vr9.cv62.tvl.ui;

import com.vr9.cv62.tvl.R;

public class CuisineActivity extends HotPageActivity {

    public CuisineActivity() {
        super("美食", R.mipmap.adv_hot_item_cuisine);
    }
}
