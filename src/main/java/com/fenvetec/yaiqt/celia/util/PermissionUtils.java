/*
 * Requests runtime permissions through a t object and calls PermissionCallback.onGranted only when
 * the result reports all granted. Otherwise a dialog, shown at most once per request, offers to
 * call t.h or t.k with the listed permissions. The Fragment variant also flags each listed
 * permission in the "permissions" preference file. checkPermissions reads those flags to stop
 * later requests early with a toast.
 */
package com.fenvetec.yaiqt.celia.util;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.fenvetec.yaiqt.celia.App;

import d.c.a.e_2;
import d.c.a.t;

import java.util.List;

public class PermissionUtils {

    /**
     * Returns null after a toast when any permission was flagged before and t.d now returns false
     * for it. Otherwise it returns the helper for later flagging. Null or empty input passes.
     */
    private static PreferenceHelper checkPermissions(String... permissions) {
        PreferenceHelper helper = new PreferenceHelper(App.getInstance(), "permissions");
        if (permissions != null && permissions.length > 0) {
            for (String permission : permissions) {
                if (helper.getBoolean(permission, false) && !t.d(App.getInstance(), permission)) {
                    Toast.makeText(App.getInstance(), "相关权限被拒绝，该功能无法正常使用，请到设置界面开启权限", Toast.LENGTH_SHORT).show();
                    return null;
                }
            }
        }
        return helper;
    }

    /**
     * Unlike the Fragment variant, this path reads and writes no preference flags.
     */
    public static void requestPermissions(Activity activity, PermissionCallback callback, String... permissions) {
        t permissionRequest = t.m(activity);
        permissionRequest.f(permissions);
        permissionRequest.g(new e_2() {
            // Belongs to the listener object made for each request; once set, neither callback
            // shows the dialog again.
            boolean authorizeShown = false;

            @Override
            public void b(List<String> permissionsGranted, boolean allGranted) {
                // callback may be null, in which case a full grant does nothing.
                if (allGranted) {
                    if (callback != null) {
                        callback.onGranted();
                    }
                } else {
                    if (!authorizeShown) {
                        showAuthorizeDialog(activity, permissionsGranted);
                        authorizeShown = true;
                    }
                }
            }

            @Override
            public void a(List<String> permissionsDenied, boolean doNotAskAgain) {
                // Runs with the denied list; doNotAskAgain is not read. It shares the
                // authorizeShown guard with b, so only the first of the two shows a dialog.
                if (!authorizeShown) {
                    showAuthorizeDialog(activity, permissionsDenied);
                    authorizeShown = true;
                }
            }
        });
    }

    public static void requestPermissionsFromFragment(Fragment fragment, PermissionCallback callback, String... permissions) {
        // A null helper means checkPermissions has already shown its toast, so no request is made.
        PreferenceHelper helper = checkPermissions(permissions);
        if (helper == null) {
            return;
        }
        t permissionRequest = t.n(fragment);
        permissionRequest.f(permissions);
        permissionRequest.g(new e_2() {
            boolean authorizeShown = false;

            @Override
            public void b(List<String> permissionsGranted, boolean allGranted) {
                if (allGranted) {
                    if (callback != null) {
                        callback.onGranted();
                    }
                } else {
                    if (!authorizeShown) {
                        showAuthorizeDialogForFragment(fragment, permissionsGranted);
                        authorizeShown = true;
                        // Flags are written only alongside the first dialog, for the list this
                        // callback receives. checkPermissions reads them on the next call.
                        for (String permission : permissionsGranted) {
                            helper.putBoolean(permission, true);
                        }
                    }
                }
            }

            @Override
            public void a(List<String> permissionsDenied, boolean doNotAskAgain) {
                if (!authorizeShown) {
                    showAuthorizeDialogForFragment(fragment, permissionsDenied);
                    authorizeShown = true;
                    for (String permission : permissionsDenied) {
                        helper.putBoolean(permission, true);
                    }
                }
            }
        });
    }

    private static void showAuthorizeDialog(Activity activity, List<String> permissionsDenies) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
        builder.setMessage("未授予相关权限，功能无法正常使用，是否去授权？");
        builder.addAction("否", (dialog, which) -> dialog.dismiss());
        builder.addAction("是", (dialog, which) -> {
            dialog.dismiss();
            t.h(activity, permissionsDenies);
        });
        builder.show();
    }

    private static void showAuthorizeDialogForFragment(Fragment fragment, List<String> permissionsDenies) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(fragment.getContext());
        builder.setMessage("未授予相关权限，功能无法正常使用，是否去授权？");
        builder.addAction("否", (dialog, which) -> dialog.dismiss());
        builder.addAction("是", (dialog, which) -> {
            dialog.dismiss();
            t.k(fragment, permissionsDenies);
        });
        builder.show();
    }

    public interface PermissionCallback {
        void onGranted();
    }
}
