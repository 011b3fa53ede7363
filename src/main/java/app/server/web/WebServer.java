/*
 * Builds the local web server. The constructor gathers the Android services, settings, database
 * and localized texts that every handler reads through its server field. It then creates the
 * Router on the configured port and registers the handlers: exact API paths go into handlers,
 * while file and web client paths go into prefixHandlers. Nothing listens until start is called.
 */
package app.server.web;

import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;

import app.settings.SettingsStore;
import app.settings.UiState;

import com.dramero.stevenzack.langenius.R;
import com.dramero.stevenzack.langenius.store.database.AppDatabase;

import java.io.IOException;

public class WebServer {

    public final ContentResolver contentResolver;
    /**
     * These localized prefixes are put before received text or file names in UI messages, in the
     * form "prefix:name".
     */
    public final String textReceivedText;
    public final String fileReceivedText;
    public final UiState clipboardState;
    public final AssetManager assets;
    public final ClipboardManager clipboardManager;
    public final SettingsStore settings;
    public final AppDatabase database;
    public final Router router;
    public static volatile WebServer instance;

    public WebServer(Context context) {
        assets = context.getAssets();
        clipboardState = UiState.getInstance();
        settings = SettingsStore.getInstance(context);
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        database = AppDatabase.getInstance(context);
        contentResolver = context.getContentResolver();
        fileReceivedText = context.getString(R.string.file_received);
        textReceivedText = context.getString(R.string.text_received);

        // The port is read once here; a later change applies only to a newly built WebServer.
        int port = SettingsStore.getInstance(context).port.getValue();
        router = new Router(port);
        GetClipboardHandler getClipboardHandler = new GetClipboardHandler(this);
        router.handlers.put("/api/get-clipboard", getClipboardHandler);
        SharingEnabledHandler clipboardSharingEnabledHandler = new SharingEnabledHandler(this);
        router.handlers.put("/api/get-clipboard-sharing-enabled", clipboardSharingEnabledHandler);
        EntityListHandler entityListHandler = new EntityListHandler(this);
        router.handlers.put("/api/get-entity-list", entityListHandler);
        UploadEnabledHandler uploadEnabledHandler = new UploadEnabledHandler(this);
        router.handlers.put("/api/get-upload-enabled", uploadEnabledHandler);
        SetClipboardHandler setClipboardHandler = new SetClipboardHandler(this);
        router.handlers.put("/api/set-clipboard", setClipboardHandler);
        UploadHandler uploadHandler = new UploadHandler(this);
        router.handlers.put("/api/upload", uploadHandler);

        // Prefix handlers are tried in this order, so "/" must stay last. If it were put before
        // them, it would match every path and hide /view/ and /dl/.
        ViewHandler viewHandler = new ViewHandler(this);
        router.prefixHandlers.put("/view/", viewHandler);
        DownloadHandler downloadHandler = new DownloadHandler(this);
        router.prefixHandlers.put("/dl/", downloadHandler);
        WebRootHandler rootHandler = new WebRootHandler(this);
        router.prefixHandlers.put("/", rootHandler);
    }

    public void start() throws IOException {
        // Binds the port and starts NanoHTTPD's listener, throwing IOException if the port cannot
        // be opened.
        router.start();
    }
}
