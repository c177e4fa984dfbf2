/*
 * Sets up a GL texture view that draws with an alpha channel over the views behind it. It also
 * forwards resume and pause to a renderer that has start and stop hooks.
 */
package bbc.mobile.news.v3.ui.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class TransparentGLTextureView extends GLTextureView {

    @Nullable
    private TransparentRenderer renderer;

    public TransparentGLTextureView(Context context) {
        super(context);
        configure();
    }

    public TransparentGLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure();
    }

    public TransparentGLTextureView(Context context, TransparentRenderer renderer) {
        super(context);
        // The EGL settings are applied before the renderer is attached.
        configure();
        setTransparentRenderer(renderer);
    }

    /**
     * Makes the view non-opaque and asks for an OpenGL ES 2.0 context with 8-bit red, green, blue
     * and alpha channels, a 16-bit depth buffer and no stencil buffer.
     */
    private void configure() {
        setOpaque(false);
        setEGLContextClientVersion(2);
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
    }

    public void resumeRendering() {
        // Views built with the first two constructors have no renderer until
        // setTransparentRenderer is called, and until then these calls do nothing.
        if (renderer != null) {
            renderer.startAnimation();
        }
    }

    public void pauseRendering() {
        if (renderer != null) {
            renderer.stopAnimation();
        }
    }

    public void setTransparentRenderer(TransparentRenderer renderer) {
        this.renderer = renderer;
        setRenderer(renderer);
        // Keeps the renderer's draw callback running repeatedly rather than only on request.
        setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
    }

    public interface TransparentRenderer extends GLSurfaceView.Renderer {

        void startAnimation();

        void stopAnimation();
    }
}
