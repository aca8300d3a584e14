/*
 * Shared detail page for the hot banner's entries. Subclasses pass a title and an image resource,
 * and initView shows both, gives iv_screen its status height and closes the page on back.
 */
package com.vr9.cv62.tvl.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseActivity;

public abstract class HotPageActivity extends BaseActivity {
    private final String title;
    private final int image;

    /**
     * Subclasses call this from a public no-argument constructor, since the system creates
     * activities by class.
     */
    protected HotPageActivity(String title, int image) {
        this.title = title;
        this.image = image;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_hot_page;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(findViewById(R.id.iv_screen));
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((ImageView) findViewById(R.id.iv_image)).setImageResource(image);
        addClick(new int[]{R.id.btn_back}, view -> finish());
    }
}
