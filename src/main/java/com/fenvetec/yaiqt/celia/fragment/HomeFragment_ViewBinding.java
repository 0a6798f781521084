package com.fenvetec.yaiqt.celia.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.niceag.yacoji.hli.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * All three buttons send clicks to the same onClick, which tells them apart by view id.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View view) {
    View view1;
    // view1 is reused for each button. Every listener forwards the clicked view to target.onClick,
    // so later reassignment does not change which button a listener belongs to.
    view1 = c.b(view, R.id.qib1, "field 'qib1' and method 'onClick'");
    target.qib1 = c.a(view1, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
    view1.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    view1 = c.b(view, R.id.qib2, "field 'qib2' and method 'onClick'");
    target.qib2 = c.a(view1, R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
    view1.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    view1 = c.b(view, R.id.qib3, "field 'qib3' and method 'onClick'");
    target.qib3 = c.a(view1, R.id.qib3, "field 'qib3'", QMUIAlphaImageButton.class);
    view1.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    // fl and list are bound without listeners. Clicks on list items arrive through the adapter
    // instead.
    target.fl = c.c(view, R.id.fl, "field 'fl'", FrameLayout.class);
    target.list = c.c(view, R.id.list, "field 'list'", RecyclerView.class);
  }
}
