package app.text;

/**
 * Horizontal text alignment.
 */
public enum TextAlign {
    /**
     * Ordinals feed TextStyle.hashCode, so reordering these constants changes every style hash.
     */
    LEFT_ALIGN,
    RIGHT_ALIGN,
    CENTER,
}
