package bbc.mobile.news.v3.ui.opengl;

import android.opengl.GLES20;

/**
 * Shader helpers for the renderers in this package.
 */
final class GraphicTools {

    private GraphicTools() {
    }

    /**
     * Creates a shader of the given type (GL_VERTEX_SHADER or GL_FRAGMENT_SHADER) from its source
     * and compiles it; the returned handle is ready to attach to a program.
     */
    static int loadShader(int type, String shaderCode) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, shaderCode);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
