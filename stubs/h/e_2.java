package h;

import android.util.Log;

import h.f.b.b;
import h.f.i.p;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.ByteString;
import okio.Okio;

/**
 * Stand-in for the HTTP library's entry class (not served): logging and a response cache in one
 * folder, used as its mode says, keyed by the URL without the excluded query keys.
 */
public class e_2 {
    private static File cacheDir;
    private static long maxSize;
    private static b mode;
    private static final Set<String> excludedKeys = new HashSet<>();

    public static void h(File dir, long size, b cacheMode) {
        cacheDir = dir;
        maxSize = size;
        mode = cacheMode;
    }

    public static void j(String... keys) {
        excludedKeys.addAll(Arrays.asList(keys));
    }

    public static Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (p.debug) Log.d("HttpLog", request.method() + " " + request.url());
        if (mode != b.REQUEST_NETWORK_FAILED_READ_CACHE) return chain.proceed(request);
        File file = new File(cacheDir, cacheKey(request.url()));
        try {
            Response response = chain.proceed(request);
            byte[] body = response.body().bytes();
            if (p.logBodies) Log.d("HttpLog", response.code() + " " + new String(body));
            if (response.isSuccessful()) store(file, body);
            return response.newBuilder().body(ResponseBody.create(response.body().contentType(), body)).build();
        } catch (IOException e) {
            if (!file.exists()) throw e;
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("cache")
                    .body(ResponseBody.create(null, Okio.buffer(Okio.source(file)).readByteArray())).build();
        }
    }

    private static String cacheKey(HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder();
        for (String key : excludedKeys) builder.removeAllQueryParameters(key);
        return ByteString.encodeUtf8(builder.build().toString()).md5().hex();
    }

    /** Writes the body, then drops the oldest entries while the folder is over its size. */
    private static void store(File file, byte[] body) throws IOException {
        cacheDir.mkdirs();
        try (okio.BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            sink.write(body);
        }
        File[] files = cacheDir.listFiles();
        Arrays.sort(files, (x, y) -> Long.compare(x.lastModified(), y.lastModified()));
        long total = 0;
        for (File f : files) total += f.length();
        for (int i = 0; total > maxSize && i < files.length - 1; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
