/* Stand-in for the permissions library's EasyPermissions: only the callbacks type it names. */
package com.tools.permissions.library.easypermissions;

import java.util.List;

public final class EasyPermissions {

    public interface PermissionCallbacks {
        /** Told that the user declined the rationale for these permissions. */
        void onPermissionsDenied(List<String> perms);
    }
}
