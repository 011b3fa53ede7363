package app.server.web;

import app.cache.dao.EntityDaoImpl;
import app.file.model.FileItem;

import e.a.a.a;
import e.a.a.a.k;
import e.a.a.a.l;
import e.a.a.a.n;

import java.io.InputStream;

public final class ViewHandler implements Router.RouteHandler {
    public final WebServer server;

    public ViewHandler(WebServer server) {
        this.server = server;
    }

    @Override
    public n serve(l session) {
        String uri = ((k) session).f;
        if (uri.startsWith("/view/")) uri = uri.substring(6);
        EntityDaoImpl entityDao = (EntityDaoImpl) server.database.entityDao();
        FileItem file = entityDao.getByUrl(uri);

        if (file==null) {
            return server.router.notFound("File " + uri + " not found");
        }

        try {
            InputStream is = file.openInputStream(server.contentResolver);
            return a.b(n.c_2.OK, d.c.e.k.w(file.name), is, file.length);
        } catch (Exception e) {
            e.printStackTrace();
            return server.router.notFound(e.getMessage());
        }
    }
}
