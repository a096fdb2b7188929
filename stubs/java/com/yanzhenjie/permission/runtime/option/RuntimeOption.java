// Stand-in for the unserved library AndPermission (com.yanzhenjie:permission 2.0.x): only the members the app calls.
package com.yanzhenjie.permission.runtime.option;

import com.yanzhenjie.permission.runtime.PermissionRequest;

public interface RuntimeOption {
    PermissionRequest permission(String... permissions);
}
