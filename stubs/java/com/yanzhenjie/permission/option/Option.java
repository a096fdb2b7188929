// Stand-in for the unserved library AndPermission (com.yanzhenjie:permission 2.0.x): only the members the app calls.
package com.yanzhenjie.permission.option;

import com.yanzhenjie.permission.runtime.option.RuntimeOption;

public interface Option {
    RuntimeOption runtime();
}
