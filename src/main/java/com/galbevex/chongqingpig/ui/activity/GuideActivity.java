/*
 * Shows three image pages in a ViewPager and, when the enter button is tapped, records that the
 * guide was seen and moves on to login. Each page is a fresh ImageView made in instantiateItem and
 * removed in destroyItem.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.base.BaseActivity;
import com.galbevex.chongqingpig.common.utils.PrefUtils;

/**
 * 新手引导: shown on the first start only; leaving it marks the guide as seen and opens login.
 */
public class GuideActivity extends BaseActivity {

    @BindView(R.id.vp_guide)
    ViewPager mVpGuide;
    @BindView(R.id.tv_enter)
    TextView mTvEnter;

    /**
     * Page count and order come straight from this array; adding an id adds a page.
     */
    private final int[] mPages = {R.mipmap.home_subscribe_for_pigs, R.mipmap.home_breeding_pigs, R.mipmap.home_piggery_video};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mVpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so a plain identity
                // check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // mContext comes from BaseActivity and must be set before the pager asks for its
                // first page.
                ImageView imageView = new ImageView(mContext);
                imageView.setImageResource(mPages[position]);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initDatas() {

    }

    @OnClick(R.id.tv_enter)
    public void onViewClicked(View view) {
        // The flag is written before leaving, so it is saved even if the next screen fails to
        // open.
        PrefUtils.setBoolean(this, "is_user_guide_showed", true);
        openActivity_(LoginActivity.class);
        // Finishing removes the guide from the back stack, so back from login cannot return to it.
        finish();
    }
}
