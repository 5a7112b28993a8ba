/*
 * Receives the outcome of a permission request as the request code plus the denied or granted
 * permission names.
 */
package app.util2;

import java.util.List;

public interface PermissionResultCallback {

    void onPermissionsDenied(int requestCode, List<String> deniedPerms);

    void onPermissionsGranted(int requestCode, List<String> acceptedPerms);
}
