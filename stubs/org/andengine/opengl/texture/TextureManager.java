/* Stand-in for AndEngine's TextureManager: there is no GL, so it manages nothing. */
package org.andengine.opengl.texture;

public class TextureManager {
}
