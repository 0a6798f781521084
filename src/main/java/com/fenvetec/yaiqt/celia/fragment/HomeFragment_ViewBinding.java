/*
 * Butter Knife binding for HomeFragment. The constructor finds the three buttons, the ad container
 * and the list in the given view, stores them in the fragment's fields and sends button clicks to
 * HomeFragment.onClick. unbind undoes all of this and may run only once.
 */
package com.fenvetec.yaiqt.celia.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.niceag.yacoji.hli.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View view) {
    this.target = target;
    View view1;
    // findRequiredView throws if the id is not in the layout, and the message names the field and
    // the method. A layout missing qib1 therefore fails at bind time.
    view1 = Utils.findRequiredView(view, R.id.qib1, "field 'qib1' and method 'onClick'");
    target.qib1 = Utils.castView(view1, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
    // DebouncingOnClickListener ignores a click that comes right after another, which limits
    // repeated showAd calls from fast taps.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.qib2, "field 'qib2' and method 'onClick'");
    target.qib2 = Utils.castView(view1, R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.qib3, "field 'qib3' and method 'onClick'");
    target.qib3 = Utils.castView(view1, R.id.qib3, "field 'qib3'", QMUIAlphaImageButton.class);
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // fl and list have no click handlers, so they are only found and cast to their type.
    target.fl = Utils.findRequiredViewAsType(view, R.id.fl, "field 'fl'", FrameLayout.class);
    target.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Listeners are removed before the fields are nulled, so the buttons no longer point back to
    // the fragment.
    target.qib1.setOnClickListener(null);
    target.qib2.setOnClickListener(null);
    target.qib3.setOnClickListener(null);
    target.qib1 = null;
    target.qib2 = null;
    target.qib3 = null;
    target.fl = null;
    target.list = null;
  }
}
