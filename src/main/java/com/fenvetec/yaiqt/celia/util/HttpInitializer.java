/*
 * Builds an OkHttpClient with a file-backed cookie jar and ten-second connect, read and write
 * timeouts. It passes the client to p and gives e_2 a cache folder, the number 100 * 1000 and a
 * constant from b.
 */
package com.fenvetec.yaiqt.celia.util;

import android.app.Application;

import h.e_2;
import h.f.b.b;
import h.f.i.p;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpInitializer {
    static {
        // Runs once when the class loads; the built client is not kept.
        new OkHttpClient.Builder().build();
    }

    public static void init(Application application) {
        File cookieCacheFile = new File(application.getExternalCacheDir(), "RxHttpCookie");

        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new h.f.e.a(cookieCacheFile))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        p.m(client);
        p.p(true, true);

        e_2.h(new File(application.getExternalCacheDir(),
                "RxHttpCache"), 100 * 1000,
                b.REQUEST_NETWORK_FAILED_READ_CACHE);

        e_2.j("time");
    }
}
