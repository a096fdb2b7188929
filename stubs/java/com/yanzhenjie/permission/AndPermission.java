// Stand-in for the unserved library AndPermission (com.yanzhenjie:permission 2.0.x): only the members the app calls.
package com.yanzhenjie.permission;

import android.app.Activity;

import com.yanzhenjie.permission.option.Option;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.yanzhenjie.permission.runtime.option.RuntimeOption;

/**
 * Chains with, runtime and permission to a PermissionRequest that holds the given activity and
 * permissions.
 */
public final class AndPermission {
    private AndPermission() {
    }

    public static Option with(final Activity activity) {
        return new Option() {
            @Override
            public RuntimeOption runtime() {
                return new RuntimeOption() {
                    @Override
                    public PermissionRequest permission(String... permissions) {
                        return new PermissionRequest(activity, permissions);
                    }
                };
            }
        };
    }
}
