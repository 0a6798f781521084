package com.fenvetec.yaiqt.celia.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.niceag.yacoji.hli.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * The four rows send clicks to viewClick, which tells them apart by view id.
 */
public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;
  private final View[] clickViews = new View[4];

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View view) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.fl = Utils.findRequiredViewAsType(view, R.id.fl, "field 'fl'", FrameLayout.class);
    int[] ids = {R.id.layoutPrivacy, R.id.policy, R.id.feedback, R.id.qib_user_notice};
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(view, ids[i], "method 'viewClick'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.viewClick(v);
        }
      });
    }
    target.qib_user_notice = Utils.castView(clickViews[3], R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    target.topBar = null;
    target.fl = null;
    target.qib_user_notice = null;
  }
}
