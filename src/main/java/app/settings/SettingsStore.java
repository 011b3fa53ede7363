/*
 * Builds the app-wide settings as LiveData values, each backed by its own file in the "db" folder
 * under the app's files directory. EncryptedFileStore reads each value or writes its default, then
 * posts a runnable to the main thread. That runnable attaches an observer that saves later changes
 * to the same file. Token and server are stored encrypted, and the rest as plain text. The port is
 * parsed here directly, so a missing or non-numeric file is reset to the default. getInstance
 * hands out one shared instance that is created lazily.
 */
package app.settings;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.storage.EncryptedFileStore;
import app.storage.IntegerLiveDataPoster;

public class SettingsStore {
    /**
     * Volatile so that the double-checked lock in getInstance never publishes a half-constructed
     * store to another thread.
     */
    public static volatile SettingsStore instance;

    public SettingsStore(Context context) {
        EncryptedFileStore sharedPreferences = null;

        try {
            // EncryptedFileStore appends the trailing slash itself, so the path ends up as
            // ".../files/db/".
            sharedPreferences = new EncryptedFileStore(context, context.getFilesDir().getAbsolutePath() + "/db");
        } catch (Exception e) {
            e.printStackTrace();
        }

        token = sharedPreferences.getEncryptedString("token", "");

        MutableLiveData<Integer> portTemp = null;

        try {
            // The port defaults to 2333 when the file is missing or its content is not an integer.
            // For example, a stored "abc" rewrites the file to "2333", and the LiveData starts at
            // 2333.
            int portNumber = 2333;
            String portString = sharedPreferences.readPlainValue("port");

            if (portString != null) {
                try {
                    portNumber = Integer.parseInt(portString);
                } catch (Exception ignored) {
                    sharedPreferences.writePlain("port", String.valueOf(2333));
                }
            } else {
                sharedPreferences.writePlain("port", String.valueOf(2333));
            }

            portTemp = new MutableLiveData<>(portNumber);

            // Posted to the main thread because observeForever must be called there. On attach,
            // the observer receives the current value once and writes it back, then writes every
            // later change.
            sharedPreferences.mainHandler.post(new IntegerLiveDataPoster(sharedPreferences, portTemp, "port"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stays null if anything in the block above threw before the LiveData was created.
        port = portTemp;
        // Each getter of EncryptedFileStore returns null instead of a LiveData when its read or
        // write throws.
        ipv6Enabled = sharedPreferences.getBoolean("ipv6", false);
        clipboardEnabled = sharedPreferences.getBoolean("clipboardEnabled", false);
        uploadEnabled = sharedPreferences.getBoolean("uploadEnabled", false);
        server = sharedPreferences.getEncryptedString("server", "203.0.113.10");

        // helper variables

        lastDayShowPush = sharedPreferences.getString("lastDayShowPush", "");
        // Plain-text strings that default to empty; an empty file reads back as "".
        lastDayCheckUpdate = sharedPreferences.getString("lastDayCheckUpdate", "");
        lastAddDir = sharedPreferences.getString("lastAddDir", "");
    }

    /**
     * The context is used only by the call that creates the instance; later calls ignore it.
     */
    public static SettingsStore getInstance(Context context) {
        if (instance == null)
            synchronized (SettingsStore.class) {
                if (instance == null) instance = new SettingsStore(context);
            }

        return instance;
    }

    public final MutableLiveData<Boolean> ipv6Enabled;
    public final MutableLiveData<Boolean> clipboardEnabled;
    public final MutableLiveData<Boolean> uploadEnabled;
    public final MutableLiveData<Integer> port;
    public final MutableLiveData<String> token;
    public final MutableLiveData<String> server;
    public final MutableLiveData<String> lastDayShowPush;
    public final MutableLiveData<String> lastDayCheckUpdate;
    public final MutableLiveData<String> lastAddDir;
}
