package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Umeng analytics SDK (a service, not rebuilt): pre-initialising only logs. */
public class UMConfigure {
    /**
     * Only logs here, unlike Umeng's preInit, which prepares the SDK.
     */
    public static void preInit(Context context, String appKey, String channel) {
        Log.d("UMConfigure", "preInit " + appKey + " " + channel);
    }
}
