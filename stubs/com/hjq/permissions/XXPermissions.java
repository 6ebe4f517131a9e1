// Stand-in for the XXPermissions library (com.hjq.permissions), which no registry here serves. It
// answers from the permissions' real state on the device (checkSelfPermission) and shows no
// system prompt.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private static boolean scopedStorage;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    /** Set before asking for MANAGE_EXTERNAL_STORAGE: the app says it is adapted to scoped storage. */
    public static void setScopedStorage(boolean adapted) {
        // Stored but never read in this stub.
        scopedStorage = adapted;
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /**
     * Only reports each permission's current state and never shows a prompt, unlike the library,
     * which asks the system for those not granted. never is always false here.
     */
    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            boolean ok = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            (ok ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, false);
        }
    }

    /** Opens the app's settings page, where the user can grant what was denied. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // Always opens the app details page and ignores permissions, where the library picks a
        // settings page that fits the permissions.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
