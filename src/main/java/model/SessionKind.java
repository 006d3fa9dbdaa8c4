// Stand-in for Lottie's trim-path type (ShapeTrimPath.Type) as ListenerDispatcher keeps it.
package model;

public enum SessionKind {
    SIMULTANEOUSLY,
    INDIVIDUALLY
}
