/*
 * Splash screen that fades the root layout in over 1500 ms and, when the fade ends, opens the
 * guide, main or login screen. The route depends on a stored preference flag and then on the login
 * state. Each branch starts one activity and finishes the splash, so the back key does not return
 * to it. startAnim can also load a picture from a SplashBean's first data entry into the splash
 * image before the fade.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galbevex.chongqingpig.MainActivity;
import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.base.BaseActivity;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.utils.DebugUtils;
import com.galbevex.chongqingpig.common.utils.PrefUtils;
import com.galbevex.chongqingpig.ui.bean.SplashBean;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.iv_splash)
    ImageView mIvSplash;
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Sets FLAG_FULLSCREEN twice: addFlags adds it, and setFlags with the same value and mask
        // keeps it set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        startAnim(null);
    }

    /**
     * 开启动画
     */

    private void startAnim(SplashBean splashBean) {
        if (splashBean != null) {
            // Only the first entry of the bean's data list is used, so that list needs at least
            // one item.
            String field_img = splashBean.getData().get(0).getPic();
            DebugUtils.prinlnLog(field_img);
            // Loads through the application context. R.mipmap.a3 is shown if the load fails.
            Glide.with(getApplication()).load(field_img).error(R.mipmap.a3).into(mIvSplash);
        }
        // false lets each child animation keep its own interpolator. The set holds only the fade.
        AnimationSet animationSet = new AnimationSet(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        // The fade goes from alpha 0 to 1 over 1500 ms. setFillAfter keeps the layout fully opaque
        // once it ends instead of snapping back.
        alphaAnimation.setDuration(1500);
        alphaAnimation.setFillAfter(true);
        animationSet.addAnimation(alphaAnimation);
        // 动画监听
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Navigation is tied to the end of the fade, so the splash stays up for at least
                // its 1500 ms.
                jumpNextPage();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mRlRoot.startAnimation(animationSet);
    }

    /**
     * 跳转到下一个页面
     */
    private void jumpNextPage() {
        // 从sp中获取一个key, 判断之前有么有展示过新手引导
        boolean userGuide = PrefUtils.getBoolean(this, "is_user_guide_showed", false);
        // The flag defaults to false, so on a first run with no stored value the guide is shown
        // before any login check.
        if (!userGuide) {
            // 跳转到新手引导页面
            startActivity(new Intent(this, GuideActivity.class));
            finish();
        } else {
            //如果登录过，直接跳转到首页
            if (AppState.getInstance().isLogin()) {
                // Login state is checked only after the guide has been shown once.
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {//如果没登录过，直接跳转到登录页
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initDatas() {

    }
}
