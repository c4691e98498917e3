/* Stand-in for AndEngine's FontManager: there is no GL, so it manages nothing. */
package org.andengine.opengl.font;

public class FontManager {
}
