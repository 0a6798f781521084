package com.qmuiteam.qmui.arch;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for QMUI arch's swipe-back container (com.qmuiteam:arch is not served): no layout uses it. */
public class SwipeBackLayout extends FrameLayout {
    public SwipeBackLayout(Context context) {
        super(context);
    }

    /**
     * Does nothing here, while QMUI's layout uses the flag to turn its swipe-back gesture on or
     * off.
     */
    public void setEnableSwipeBack(boolean enableSwipeBack) {
    }
}
