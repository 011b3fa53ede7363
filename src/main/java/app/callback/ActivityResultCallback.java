/*
 * Receives an activity result that PermissionActivity forwards by its request code.
 */
package app.callback;

import android.content.Intent;

public interface ActivityResultCallback {
    void onActivityResult(int resultCode, Intent data);
}
