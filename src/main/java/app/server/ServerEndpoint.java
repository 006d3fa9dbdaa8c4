/*
 * Holds a URL, a ServerInfo and a name in final fields that the constructor sets once; the class
 * has no other behaviour.
 */
package app.server;

import app.model.ServerInfo;

import java.net.URL;

/** A test server endpoint. */
public final class ServerEndpoint {
    public final URL url;
    public final ServerInfo serverInfo;
    public final String name;

    public ServerEndpoint(URL url, ServerInfo serverInfo, String name) {
        this.url = url;
        this.serverInfo = serverInfo;
        this.name = name;
    }
}
