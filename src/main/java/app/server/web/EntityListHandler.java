package app.server.web;

import app.cache.dao.EntityDaoImpl;

import e.a.a.a;
import e.a.a.a.l;
import e.a.a.a.n;

public final class EntityListHandler implements Router.RouteHandler {
    public final WebServer server;

    public EntityListHandler(WebServer server) {
        this.server = server;
    }

    @Override
    public n serve(l session) {
        EntityDaoImpl entityDao = (EntityDaoImpl) server.database.entityDao();
        return a.d(new d.c.c.i_2().e(entityDao.getSharedRoots()));
    }
}
