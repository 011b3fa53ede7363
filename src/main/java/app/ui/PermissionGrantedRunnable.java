/*
 * Adapts a plain Runnable to PermissionCallback for requestPermission. The action runs only when
 * the permission is granted; a denial does nothing.
 */
package app.ui;

import app.callback.PermissionCallback;

public final class PermissionGrantedRunnable implements PermissionCallback {
    public final Runnable action;

    public PermissionGrantedRunnable(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onPermissionResult(boolean granted) {
        Runnable action = this.action;
        int defaultRequestCode = PermissionActivity.DEFAULT_REQUEST_CODE;
        if (granted) {
            action.run();
        }
    }
}
