package app.server.web;

import app.cache.dao.EntityDaoImpl;
import app.file.model.FileItem;

import e.a.a.a;
import e.a.a.a.k;
import e.a.a.a.l;
import e.a.a.a.n;

import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class DownloadHandler implements Router.RouteHandler {
    public final WebServer server;

    public DownloadHandler(WebServer server) {
        this.server = server;
    }

    @Override
    public n serve(l session) {
        String url = ((k) session).f;
        if (url.startsWith("/dl/")) url = url.substring(4);

        EntityDaoImpl entityDao = (EntityDaoImpl) server.database.entityDao();
        FileItem file = entityDao.getByUrl(url);

        n response;
        if (file == null) {
            response = server.router.notFound("File " + url + " not found");
        } else {
            try {
                InputStream is = file.openInputStream(server.contentResolver);
                response = a.b(n.c_2.OK, d.c.e.k.w(file.name), is, file.length);
                response.f.put("Content-Disposition", "attachment; filename=" + URLEncoder.encode(file.name, StandardCharsets.UTF_8.name()));
            } catch (Exception e) {
                response = server.router.notFound(e.getMessage());
            }
        }

        return response;
    }
}
