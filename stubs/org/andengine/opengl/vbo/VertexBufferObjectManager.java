/* Stand-in for AndEngine's VertexBufferObjectManager: there is no GL, so it manages nothing. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
