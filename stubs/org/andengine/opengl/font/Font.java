/* Stand-in for AndEngine's Font: a typeface with a size and colour; no glyphs are drawn. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

public class Font {
    private final Typeface typeface;
    private final float size;
    private final int color;

    Font(Typeface typeface, float size, int color) {
        this.typeface = typeface;
        this.size = size;
        this.color = color;
    }

    public void load() {
    }
}
