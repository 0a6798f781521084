package d.c.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the permission library (not served): checks a permission, asks the system for a set
 * of them through the activity's result registry and reports the granted and denied lists, and
 * opens the app's settings page.
 */
public class t {
    private static int requests;
    private final ComponentActivity activity;
    private String[] permissions;

    private t(Activity activity) {
        this.activity = (ComponentActivity) activity;
    }

    public static boolean d(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static t m(Activity activity) {
        return new t(activity);
    }

    public static t n(Fragment fragment) {
        return new t(fragment.requireActivity());
    }

    public t f(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void g(e_2 callback) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permissions" + requests++,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    for (String permission : permissions) {
                        (Boolean.TRUE.equals(result.get(permission)) ? granted : denied).add(permission);
                    }
                    if (!granted.isEmpty()) {
                        callback.b(granted, denied.isEmpty());
                    }
                    if (!denied.isEmpty()) {
                        callback.a(denied, !ActivityCompat.shouldShowRequestPermissionRationale(activity, denied.get(0)));
                    }
                });
        launcher[0].launch(permissions);
    }

    public static void h(Activity activity, List<String> permissions) {
        activity.startActivity(settingsPage(activity));
    }

    public static void k(Fragment fragment, List<String> permissions) {
        fragment.startActivity(settingsPage(fragment.requireContext()));
    }

    private static Intent settingsPage(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
    }
}
