/*
 * Mutable bag of layout settings. hashCode reads only text, fontFamily, fontSize, alignment,
 * indent, lineHeight and maxLines.
 */
package app.text;

import app.lambdas.HashHelper;

/**
 * Text styling parameters for paragraph layout.
 */
public final class TextStyle {

    public String text;
    public String fontFamily;
    public int    indent;
    public int    maxLines;
    public int    spacing;

    public float lineHeight;
    public float letterSpacing;
    public float fontSize;
    public float scale;

    public boolean bold;
    public TextAlign alignment; // left, center, right

    @Override
    public final int hashCode() {
        // text and alignment must be non-null. fontSize is added as a float, then truncated to
        // int.
        int h = (int) (HashHelper.combine(text.hashCode() * 31, 31, fontFamily) + fontSize) * 31;
        h = (alignment.ordinal() + h) * 31 + indent;
        // For a negative lineHeight, sign extension makes the folded term the bitwise complement
        // of the raw bits.
        long bits = Float.floatToRawIntBits(lineHeight);
        return (h * 31 + (int) (bits ^ bits >>> 32)) * 31 + maxLines; // fold long bits down to 32
    }
}
