package com.beauty.mirror.a.b;

import android.content.Context;

/** Stand-in for the mirror library's context holder (not served): the app context, set by App. */
public class b {
    public static Context a;
}
