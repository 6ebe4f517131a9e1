/*
 * Wires four image tiles to other screens. The first two tiles open their screen only after a
 * storage permission request, and the other two start their activity at once. The request methods
 * choose the permission set by API level and hand PermissionUtils a callback that starts the
 * activity.
 */
package com.symerel.appdemo.activity.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.XXPermissions;
import com.symerel.appdemo.activity.other.PintuActivity;
import com.symerel.appdemo.activity.other.TianActivity;
import com.symerel.appdemo.databinding.NewErFragmentBinding;
import com.symerel.drawinglib.Drawing2Activity;
import com.symerel.drawinglib.widget.DrawingBishuaActivity;
import com.symerel.utillib.activity.BaseFragment;
import com.symerel.utillib.util.PermissionUtils;

public class NewErFragment extends BaseFragment<NewErFragmentBinding> {
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // iv1 and iv2 go through the permission request first; iv3 and iv4 skip it and launch
        // directly.
        binding.iv1.setOnClickListener(this::requestStorageForDrawing);
        binding.iv2.setOnClickListener(this::requestStorageForTian);
        binding.iv3.setOnClickListener(this::openBishuaDrawing);
        binding.iv4.setOnClickListener(this::openPintu);
    }

    /**
     * Only reached as the granted-permission callback from requestStorageForDrawing, never from a
     * click directly.
     */
    private void openDrawingActivity() {
        startActivity(new Intent(requireContext(), Drawing2Activity.class));
    }

    private void openTianActivity() {
        startActivity(new Intent(requireContext(), TianActivity.class));
    }

    private void requestStorageForDrawing(View view) {
        String[] permissions;
        // On Android 10 (Q) and above, it sets the XXPermissions scoped-storage flag and asks for
        // MANAGE_EXTERNAL_STORAGE alone. Below Q it asks for the read and write pair instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            XXPermissions.setScopedStorage(true);
            permissions = new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE"};
        } else {
            permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }

        // The activity is started from inside the callback, so it opens only if PermissionUtils
        // invokes that callback.
        PermissionUtils.requestPermissions(requireContext(), permissions, "此功能需要存储权限", () -> openDrawingActivity());
    }

    /**
     * Same permission choice as requestStorageForDrawing, differing only in the callback. A change
     * to one permission list should be made in both.
     */
    private void requestStorageForTian(View view) {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            XXPermissions.setScopedStorage(true);
            permissions = new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE"};
        } else {
            permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }

        PermissionUtils.requestPermissions(requireContext(), permissions, "此功能需要存储权限", () -> openTianActivity());
    }

    private void openBishuaDrawing(View view) {
        startActivity(new Intent(requireContext(), DrawingBishuaActivity.class));
    }

    private void openPintu(View view) {
        startActivity(new Intent(requireActivity(), PintuActivity.class));
    }
}
