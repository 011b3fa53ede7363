/*
 * Returns the shared root entries from the database as JSON built with Gson. The single-argument
 * NanoHTTPD factory sends it with status 200 and the text/html MIME type.
 */
package app.server.web;

import app.cache.dao.EntityDaoImpl;

import com.google.gson.Gson;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;

public final class EntityListHandler implements Router.RouteHandler {
    public final WebServer server;

    public EntityListHandler(WebServer server) {
        this.server = server;
    }

    @Override
    public Response serve(IHTTPSession session) {
        EntityDaoImpl entityDao = (EntityDaoImpl) server.database.entityDao();
        return NanoHTTPD.newFixedLengthResponse(new Gson().toJson(entityDao.getSharedRoots()));
    }
}
