/*
 * Binds RecommendActivity's WebView, share text and share icon from a view tree through
 * ButterKnife helpers, and sends debounced clicks on the icon to onViewClicked. Only the icon gets
 * a listener, so only it is kept in ivShareView for unbind. unbind clears the three fields,
 * detaches the listener and throws if it is called a second time.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;

public class RecommendActivity_ViewBinding implements Unbinder {
  private RecommendActivity target;

  private View ivShareView;

  @UiThread
  public RecommendActivity_ViewBinding(RecommendActivity target) {
    // Binding against the decor view means the activity's content must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
    this.target = target;

    target.mWbCommon = Utils.findRequiredViewAsType(source, R.id.wb_common, "field 'mWbCommon'", WebView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    ivShareView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a double tap opens one share dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWbCommon = null;
    target.mTvShare = null;
    target.mIvShare = null;

    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
