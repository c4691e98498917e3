/* Stand-in for AndEngine's Text: a line of text in a font. Nothing is drawn. */
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
    private final Font font;
    private final CharSequence text;

    public Text(float x, float y, Font font, CharSequence text, VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y);
        this.font = font;
        this.text = text;
    }
}
