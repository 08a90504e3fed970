package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

/**
 * Decides, before a TakePhoto call runs, whether its permissions are there.
 */
public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
