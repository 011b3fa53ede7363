package app.server.web;

import static android.content.ContentValues.TAG;

import android.util.Log;

import app.cache.dao.EntityDaoImpl;
import app.file.model.FileItem;
import app.settings.UiState;

import e.a.a.a.k;
import e.a.a.a.l;
import e.a.a.a.n;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class UploadHandler implements Router.RouteHandler {
    public final WebServer server;

    public UploadHandler(WebServer server) {
        this.server = server;
    }

    @Override
    public n serve(l session) {
        n r = null;

        try {
            HashMap<String, String> map = new HashMap<>();
            Map<String, String> fields = ((k) session).h;
            k s = (k) session;
            s.g(map);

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
                            name = srcFile.getName();
                        }
                        String path = d.c.e.k.G(server.contentResolver, srcFile, name);
                        FileItem entity = FileItem.create(server.contentResolver, null, path);
                        entity.sharing = true;
                        entity.size = d.c.e.k.s(entity.length = srcFile.length());
                        ((EntityDaoImpl) server.database.entityDao()).insert(entity);
                        UiState.getInstance().enabled.k(true);
                        UiState.getInstance().message.k(server.fileReceivedText + ":" + entity.name);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            r = server.router.errorResponse(n.c_2.INTERNAL_ERROR, e.getLocalizedMessage());
        }

        //noinspection ConstantConditions
        return r;
    }
}
