/*
 * Holds family and style names fixed at construction; typeface is the one mutable field and starts
 * null.
 */
package app.text;

import android.graphics.Typeface;

/**
 * Font names with an optional typeface.
 */
public final class FontFace {
    public final String styleName;
    public Typeface typeface;
    public final String familyName;

    public FontFace(String familyName, String path, String styleName) {
        this.familyName = familyName;
        this.styleName = styleName;
    }

}
