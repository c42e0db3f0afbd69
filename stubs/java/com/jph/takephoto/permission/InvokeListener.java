// Stand-in for com.jph.takephoto's InvokeListener: a host that is asked whether a TakePhoto call may run.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
