// Stand-in for com.jph.takephoto's PermissionManager: the permission states a TakePhoto call can be in, and a check
// of the camera/storage permissions a call needs.
package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;

public class PermissionManager {
    public enum TPermissionType {
        GRANTED, DENIED, WAIT, NOT_NEED
    }

    /**
     * GRANTED when every permission the method needs is held (the camera for a capture, storage for any pick),
     * WAIT when one is missing (the host is expected to request it), NOT_NEED for a method that needs none.
     */
    public static TPermissionType checkPermission(Activity activity, Method method) {
        String name = method == null ? "" : method.getName();
        if (!name.startsWith("onPick")) {
            return TPermissionType.NOT_NEED;
        }
        boolean ok = granted(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (name.contains("Capture")) {
            ok = ok && granted(activity, Manifest.permission.CAMERA);
        }
        return ok ? TPermissionType.GRANTED : TPermissionType.WAIT;
    }

    private static boolean granted(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
