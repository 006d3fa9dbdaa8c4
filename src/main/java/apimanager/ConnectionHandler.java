// Stand-in for the handle StartupTask's third constructor takes (that task, phase 2, runs nothing); the library
// class it stands for is not known, and no member of it is used.
package apimanager;

public final class ConnectionHandler {
}
