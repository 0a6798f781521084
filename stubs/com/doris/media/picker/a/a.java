package com.doris.media.picker.a;

import android.app.Application;

/** Stand-in for the media-picker library's Application base (not served): a plain Application. */
public class a extends Application {
}
