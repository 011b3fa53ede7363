/*
 * Routes permission requests and activity results to callbacks kept in two maps keyed by request
 * code, and ties LiveData messages to toasts and dialogs. requestPermission runs its action at
 * once when access is already held. Otherwise it registers the action under a generated code and
 * asks the system. onRequestPermissionsResult and onActivityResult then look the code up, invoke
 * the callback once and remove it. onCreate also finishes the activity once UiState's visible
 * value turns true.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.ActivityResultCallback;
import app.callback.PermissionCallback;
import app.settings.UiState;
import app.util.IoUtilKt;

import java.util.HashMap;
import java.util.Map;

public class PermissionActivity extends AppCompatActivity {
    public static final int DEFAULT_REQUEST_CODE;
    /**
     * Pending permission callbacks. An entry lives from requestPermissions until a non-empty
     * result arrives for its code.
     */
    public final Map<Integer, PermissionCallback> permissionCallbacks = new HashMap<>();
    /**
     * Callbacks for started activities; each is called for one result and then removed.
     */
    public final Map<Integer, ActivityResultCallback> activityResultCallbacks = new HashMap<>();

    static {
        DEFAULT_REQUEST_CODE = 0;
    }

    public void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    public void observeToast(MutableLiveData<String> liveData) {
        liveData.observe(this, new ToastObserver(this));
    }

    public void requestPermission(String permission, Runnable runnable) {
        // Above Q, READ_EXTERNAL_STORAGE is neither checked nor requested, and the else branch
        // runs the action at once.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q || !permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Context applicationContext = getApplicationContext();
            if (applicationContext.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
                runnable.run();
                return;
            }
            String[] perms = new String[]{permission};
            // Read access is requested together with write access, so one prompt covers both. Only
            // the first grant result decides the outcome.
            if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int reqCode = IoUtilKt.randomId();
                // The wrapper runs the action only if the first grant result is
                // PERMISSION_GRANTED.
                permissionCallbacks.put(reqCode, new PermissionGrantedRunnable(runnable));
                requestPermissions(perms, reqCode);
            } else { // old devices
                try {
                    // Below Marshmallow there is no runtime request. The exception is only logged,
                    // and the action is not run.
                    throw new Exception("permission totally denied");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            runnable.run();
        }
    }

    public void observeDialog(MutableLiveData<String> liveData) {
        liveData.observe(this, new DialogObserver(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiState.getInstance().visible.observe(this, new FinishObserver(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this.permissionCallbacks.containsKey(requestCode)) {
            PermissionCallback it = this.permissionCallbacks.get(requestCode);
            // An empty grantResults array leaves the callback registered and not called.
            if (grantResults.length > 0) {
                boolean granted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                it.onPermissionResult(granted);
                this.permissionCallbacks.remove(requestCode);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.activityResultCallbacks.containsKey(requestCode)) {
            ActivityResultCallback it = this.activityResultCallbacks.get(requestCode);
            it.onActivityResult(resultCode, data);
            this.activityResultCallbacks.remove(requestCode);
        }
    }


}
