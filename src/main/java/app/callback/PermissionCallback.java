/*
 * Receives whether the first requested permission was granted.
 */
package app.callback;

public interface PermissionCallback {
    void onPermissionResult(boolean granted);
}
