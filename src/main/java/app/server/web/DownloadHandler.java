/*
 * Serves a shared file as a download for paths under /dl/. The rest of the path is looked up as a
 * stored file URL, and the file's stream is returned with its MIME type, its length and an
 * attachment header. An unknown URL, or any failure while opening the stream, gives a 404 page.
 */
package app.server.web;

import app.cache.dao.EntityDaoImpl;
import app.file.model.FileItem;

import app.util.IoUtilKt;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;

import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class DownloadHandler implements Router.RouteHandler {
    public final WebServer server;

    public DownloadHandler(WebServer server) {
        this.server = server;
    }

    @Override
    public Response serve(IHTTPSession session) {
        String url = session.getUri();
        // Removes the four characters of "/dl/", so "/dl/abc" is looked up as "abc".
        if (url.startsWith("/dl/")) url = url.substring(4);

        EntityDaoImpl entityDao = (EntityDaoImpl) server.database.entityDao();
        FileItem file = entityDao.getByUrl(url);

        Response response;
        if (file == null) {
            response = server.router.notFound("File " + url + " not found");
        } else {
            try {
                InputStream is = file.openInputStream(server.contentResolver);
                response = NanoHTTPD.newFixedLengthResponse(Response.Status.OK, IoUtilKt.getMimeType(file.name), is, file.length);
                // The name is URL-encoded as UTF-8, so "a&b.txt" is sent as "a%26b.txt".
                response.addHeader("Content-Disposition", "attachment; filename=" + URLEncoder.encode(file.name, StandardCharsets.UTF_8.name()));
            } catch (Exception e) {
                response = server.router.notFound(e.getMessage());
            }
        }

        return response;
    }
}
