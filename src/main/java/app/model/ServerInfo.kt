package app.model

/** The test server's details that app/server/ServerEndpoint carries; nothing reads a member of it yet. */
class ServerInfo
