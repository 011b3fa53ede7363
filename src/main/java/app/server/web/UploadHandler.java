/*
 * Stores files uploaded as a multipart form when upload is enabled. NanoHTTPD's parseBody writes
 * each file part to a temporary file and puts that file's path in the map under the field name.
 * Fields named 0, 1, 2 and so on are copied into Downloads under the name taken from the matching
 * "i-name" field. Each copy is recorded as a shared item in the database and announced to the UI.
 */
package app.server.web;

import static android.content.ContentValues.TAG;

import android.util.Log;

import app.cache.dao.EntityDaoImpl;
import app.file.model.FileItem;
import app.settings.UiState;

import app.util.IoUtilKt;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class UploadHandler implements Router.RouteHandler {
    public final WebServer server;

    public UploadHandler(WebServer server) {
        this.server = server;
    }

    @Override
    public Response serve(IHTTPSession session) {
        if (!server.settings.uploadEnabled.getValue()) return server.router.forbidden("upload is disabled");
        Response r = NanoHTTPD.newFixedLengthResponse("OK");

        try {
            HashMap<String, String> map = new HashMap<>();
            session.parseBody(map);
            Map<String, String> fields = session.getParms();

            // Only the keys "0" up to the map size minus one are looked up, so two files sent as
            // "0" and "1" give a size of 2 and both are handled.
            for (int i = 0, c = map.size(); i < c; i++) {
                String srcPath = map.get(i + "");
                String name = fields.get(i + "-name");
                if (srcPath != null) {
                    File srcFile = new File(srcPath);
                    if (!srcFile.exists()) {
                        Log.d(TAG, "upload: file doesn't exist:" + srcPath);
                    }
                    else {
                        if (name == null) {
                            Log.d(TAG, "upload: " + i + "-name is empty");
                            // When no name was sent, the temporary file's own name is used.
                            name = srcFile.getName();
                        }
                        String path = IoUtilKt.saveToDownloads(server.contentResolver, srcFile, name);
                        FileItem entity = FileItem.create(server.contentResolver, null, path);
                        entity.sharing = true;
                        // Sets length to the source file's byte count and size to its formatted
                        // text in one step.
                        entity.size = IoUtilKt.formatByteSize(entity.length = srcFile.length());
                        ((EntityDaoImpl) server.database.entityDao()).insert(entity);
                        UiState.getInstance().enabled.postValue(true);
                        UiState.getInstance().message.postValue(server.fileReceivedText + ":" + entity.name);
                    }
                }
            }
        } catch (Exception e) {
            // Files handled before the failure stay saved and recorded.
            e.printStackTrace();
            r = server.router.errorResponse(Response.Status.INTERNAL_ERROR, e.getLocalizedMessage());
        }

        return r;
    }
}
