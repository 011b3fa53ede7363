/*
 * Streams a shared file for paths under /view/ with its MIME type and length but no attachment
 * header, so a browser can show it inline. The lookup works as in DownloadHandler.
 */
package app.server.web;

import app.cache.dao.EntityDaoImpl;
import app.file.model.FileItem;

import app.util.IoUtilKt;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;

import java.io.InputStream;

public final class ViewHandler implements Router.RouteHandler {
    public final WebServer server;

    public ViewHandler(WebServer server) {
        this.server = server;
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        // Removes the six characters of "/view/", so "/view/abc" is looked up as "abc".
        if (uri.startsWith("/view/")) uri = uri.substring(6);
        EntityDaoImpl entityDao = (EntityDaoImpl) server.database.entityDao();
        FileItem file = entityDao.getByUrl(uri);

        if (file==null) {
            return server.router.notFound("File " + uri + " not found");
        }

        try {
            InputStream is = file.openInputStream(server.contentResolver);
            return NanoHTTPD.newFixedLengthResponse(Response.Status.OK, IoUtilKt.getMimeType(file.name), is, file.length);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while opening the stream is answered as a 404, not a 500.
            return server.router.notFound(e.getMessage());
        }
    }
}
