package com.lorretec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for permissions on the Activity of the given context. The Activity hands the system's
 * answer back through onRequestPermissionsResult.
 */
public final class PermissionHelper {

    // The request waiting for the system's answer
    private static PermissionHelper pending;

    private final Context context;

    private String[] permissions;

    private PermissionListener listener;

    public PermissionHelper(Context context) {
        this.context = context;
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void setPermissions(String[] permissions) {
        this.permissions = permissions;
    }

    // The last call made on a helper, so it starts the request
    public void setListener(PermissionListener listener) {
        this.listener = listener;
        pending = this;
        Context base = context;
        while (!(base instanceof Activity)) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        ((Activity) base).requestPermissions(permissions, 1);
    }

    public static void onRequestPermissionsResult(Activity activity, String[] permissions, int[] grantResults) {
        PermissionHelper helper = pending;
        pending = null;
        if (helper == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
                // Android stops offering a rationale once the user has asked not to be asked again
                never |= !activity.shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        if (!granted.isEmpty()) {
            helper.listener.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            helper.listener.onDenied(denied, never);
        }
    }

    // Opens this app's page of the system settings
    public static void openSettings(Activity activity, List<String> permissions) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
