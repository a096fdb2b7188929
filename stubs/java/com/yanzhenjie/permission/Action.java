// Stand-in for the unserved library AndPermission (com.yanzhenjie:permission 2.0.x): only the members the app calls.
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
