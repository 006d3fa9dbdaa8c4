/*
 * Groups text runs, a weight taken from the density argument, a font name and a locale with a
 * separator char.
 */
package app.text;

import app.lambdas.HashHelper;

import java.util.ArrayList;

/**
 * Key whose hash combines the separator, locale and font name.
 */
public final class ParagraphKey {

    public final double weight;
    public final ArrayList runs;

    public final String fontName;
    public final String locale;

    public final char separator;

    public ParagraphKey(ArrayList runsList, char separator, double density, String fontName, String locale) {
        this.runs = runsList;
        this.separator = separator;
        this.weight = density;
        this.fontName = fontName;
        this.locale = locale;
    }

    public static int combineHash(char separator, String locale, String fontName) {
        // The separator is widened to int before the multiply. runs and weight never enter the
        // hash, and a null fontName makes hashCode throw.
        int h = HashHelper.combine(separator * 31, 31, locale);
        return fontName.hashCode() + h;
    }

    @Override
    public int hashCode() {
        return combineHash(separator, locale, fontName);
    }

}
