/*
 * Wraps an XXPermissions request so the caller supplies one success action and one denial message.
 */
package com.symerel.utillib.util;

import android.content.Context;
import android.widget.Toast;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** Runs onGranted once every permission is granted; otherwise shows message. */
    public static void requestPermissions(Context context, String[] permissions, String message, Runnable onGranted) {
        // Every permission in the array is asked for in a single request.
        XXPermissions.with(context).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                // A partial grant, with all false, runs nothing here.
                if (all) {
                    onGranted.run();
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                // The same toast appears whether or not never is set, that is, even when the
                // permission is denied for good.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
