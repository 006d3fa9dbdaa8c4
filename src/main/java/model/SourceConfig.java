// Stand-in for Lottie's trim-path model (ShapeTrimPath) as ListenerDispatcher reads it: hidden flag, type and the
// start, end and offset values.
package model;

import observable.SourceFactory;

public final class SourceConfig {
    public final boolean reconnecting;
    public final SessionKind session;
    public final SourceFactory primary;
    public final SourceFactory secondary;
    public final SourceFactory tertiary;

    public SourceConfig(boolean reconnecting, SessionKind session, SourceFactory primary, SourceFactory secondary, SourceFactory tertiary) {
        this.reconnecting = reconnecting;
        this.session = session;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
