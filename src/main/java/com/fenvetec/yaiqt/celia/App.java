/*
 * Keeps the running App reachable through the static getInstance. In onCreate it stores itself,
 * then runs the HTTP, LitePal, UMConfigure and other start-up setup. getCacheTempPath builds and
 * creates a temp folder under the app's data path.
 */
package com.fenvetec.yaiqt.celia;

import android.annotation.SuppressLint;
import android.util.Log;

import com.beauty.mirror.a.b.b;
import com.doris.media.picker.a.a;
import com.niceag.yacoji.hli.R;
import com.fenvetec.yaiqt.celia.ad.AdState;
import com.fenvetec.yaiqt.celia.util.FileUtils;
import com.fenvetec.yaiqt.celia.util.HttpInitializer;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

//应用管理Application
@SuppressLint("SdCardPath")
public class App extends a {

    /**
     * Set in onCreate, so getInstance returns null before then.
     */
    private static App instance;

    private static final String TAG = App.class.getSimpleName();

    public static App getInstance() {
        return instance;
    }

    private void logDebug(String... s) {
        StringBuilder builder = new StringBuilder();
        if (s != null && s.length > 0) {
            for (String e : s) {
                builder.append(e);
            }
        }
        Log.d(TAG, builder.toString());
    }

    public String getCacheTempPath() {
        // The path is built from the package name. It is returned even when createDirectory
        // reports failure, which is only logged.
        String cachePath = "/data/data/" + App.getInstance().getPackageName() + "/cache/temp";
        logDebug("getCacheTempPath(): ", cachePath, FileUtils.createDirectory(cachePath));
        return cachePath;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        HttpInitializer.init(this);
        LitePal.initialize(this);
        b.a = this;
        UMConfigure.preInit(this, AdState.umengAppKey, getString(R.string.channel));
    }
}
