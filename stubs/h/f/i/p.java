package h.f.i;

import h.e_2;
import okhttp3.OkHttpClient;

/** Stand-in for the HTTP library's settings (not served): the shared client and the debug flags. */
public class p {
    private static OkHttpClient client = new OkHttpClient();
    public static boolean debug;
    public static boolean logBodies;

    /** Keeps the app's client, with the library's logging and response cache joined to it. */
    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient.newBuilder().addInterceptor(e_2::intercept).build();
    }

    public static void p(boolean debug, boolean logBodies) {
        p.debug = debug;
        p.logBodies = logBodies;
    }

    public static OkHttpClient getClient() {
        return client;
    }
}
