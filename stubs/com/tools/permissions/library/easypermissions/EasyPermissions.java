/* Stand-in for the permissions library's EasyPermissions: only the callbacks type it names. */
package com.tools.permissions.library.easypermissions;

public final class EasyPermissions {

    public interface PermissionCallbacks {
        /** Told that the user declined the rationale. */
        void c();
    }
}
