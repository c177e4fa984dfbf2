/*
 * TextureView callbacks drive the render thread. A new thread starts when the texture becomes
 * available, size changes are handed to it, and when the texture is destroyed the thread is
 * stopped and joined. The view's monitor guards paused, renderMode and the thread's request and
 * size flags. The thread waits on that monitor, and every setter that should wake it calls
 * notifyAll. The client version, config chooser and renderer have to be set before the texture
 * appears, because the thread reads them when it starts.
 */
package bbc.mobile.news.v3.ui.opengl;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.TextureView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * A TextureView that renders with OpenGL ES like GLSurfaceView does, so it can be transparent and
 * move with the views around it. A render thread owns the EGL context for as long as the texture
 * exists; it draws every frame in RENDERMODE_CONTINUOUSLY and once per requestRender otherwise,
 * and onHidden/onShown pause and resume it.
 */
public class GLTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static final int EGL_OPENGL_ES2_BIT = 4;

    private int clientVersion = 1;
    /**
     * The default asks for 8 bits each of red, green and blue and a 16-bit depth buffer, and ends
     * with EGL_NONE as eglChooseConfig requires.
     */
    private int[] configSpec = {EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8,
            EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_NONE};
    private GLSurfaceView.Renderer renderer;
    private int renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
    private RenderThread thread;
    private boolean paused;

    public GLTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setEGLContextClientVersion(int version) {
        clientVersion = version;
    }

    /**
     * Reads clientVersion to pick the renderable type, so setEGLContextClientVersion has to be
     * called first. With version 2 the list asks for EGL_OPENGL_ES2_BIT.
     */
    public void setEGLConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil) {
        configSpec = new int[]{EGL10.EGL_RED_SIZE, red, EGL10.EGL_GREEN_SIZE, green, EGL10.EGL_BLUE_SIZE, blue,
                EGL10.EGL_ALPHA_SIZE, alpha, EGL10.EGL_DEPTH_SIZE, depth, EGL10.EGL_STENCIL_SIZE, stencil,
                EGL10.EGL_RENDERABLE_TYPE, clientVersion == 2 ? EGL_OPENGL_ES2_BIT : 1, EGL10.EGL_NONE};
    }

    public void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
    }

    /**
     * notifyAll wakes a waiting thread, so a switch to continuous mode starts drawing without
     * waiting for a request.
     */
    public synchronized void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
        notifyAll();
    }

    public synchronized void requestRender() {
        if (thread != null) {
            thread.renderRequested = true;
        }
        notifyAll();
    }

    /** Resumes drawing after onHidden. */
    public synchronized void onShown() {
        paused = false;
        notifyAll();
    }

    /** Stops drawing until onShown; the EGL context is kept. */
    public synchronized void onHidden() {
        // No notify is needed here: the thread sees the flag at its next check and waits, and a
        // frame already being drawn still finishes.
        paused = true;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Without a renderer no thread starts, and a later setRenderer call does not start one.
        if (renderer == null) {
            return;
        }
        thread = new RenderThread(surface, width, height);
        thread.start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        synchronized (this) {
            if (thread != null) {
                thread.width = width;
                thread.height = height;
                thread.sizeChanged = true;
            }
            notifyAll();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The thread is detached and told to stop under the lock but joined outside it, because
        // the thread needs the same monitor to leave its wait.
        RenderThread old;
        synchronized (this) {
            old = thread;
            thread = null;
            if (old != null) {
                old.running = false;
            }
            notifyAll();
        }
        if (old != null) {
            try {
                old.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Returning true lets the TextureView release the SurfaceTexture. The join above has
        // already let the thread destroy its EGL surface.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    private final class RenderThread extends Thread {
        private final SurfaceTexture surface;
        volatile boolean running = true;
        /**
         * Both flags start true, so even in RENDERMODE_WHEN_DIRTY the first pass calls
         * onSurfaceChanged with the initial size and draws one frame.
         */
        boolean renderRequested = true;
        boolean sizeChanged = true;
        int width;
        int height;

        RenderThread(SurfaceTexture surface, int width, int height) {
            super("GLTextureView");
            this.surface = surface;
            this.width = width;
            this.height = height;
        }

        @Override
        public void run() {
            EGL10 egl = (EGL10) EGLContext.getEGL();
            EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            egl.eglInitialize(display, new int[2]);
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            // If no config matches, the thread releases the display and ends without any renderer
            // callback, so nothing is drawn until the texture is recreated.
            if (!egl.eglChooseConfig(display, configSpec, configs, 1, count) || count[0] == 0) {
                egl.eglTerminate(display);
                return;
            }
            EGLContext context = egl.eglCreateContext(display, configs[0], EGL10.EGL_NO_CONTEXT,
                    new int[]{EGL_CONTEXT_CLIENT_VERSION, clientVersion, EGL10.EGL_NONE});
            EGLSurface eglSurface = egl.eglCreateWindowSurface(display, configs[0], surface, null);
            egl.eglMakeCurrent(display, eglSurface, eglSurface, context);
            GL10 gl = (GL10) context.getGL();
            renderer.onSurfaceCreated(gl, configs[0]);
            try {
                while (running) {
                    synchronized (GLTextureView.this) {
                        // For example, in WHEN_DIRTY mode with both flags false the thread sleeps
                        // here until requestRender sets renderRequested and notifies. Checking
                        // running lets a destroy end the wait.
                        while (running && (paused || (renderMode == GLSurfaceView.RENDERMODE_WHEN_DIRTY
                                && !renderRequested && !sizeChanged))) {
                            GLTextureView.this.wait();
                        }
                        // The request is cleared under the lock, so a requestRender that arrives
                        // while this frame draws sets it again and brings one more frame.
                        renderRequested = false;
                    }
                    // If the destroy came during the wait, the thread stops before drawing and
                    // sends no frame to a surface that is going away.
                    if (!running) {
                        break;
                    }
                    if (sizeChanged) {
                        sizeChanged = false;
                        renderer.onSurfaceChanged(gl, width, height);
                    }
                    renderer.onDrawFrame(gl);
                    egl.eglSwapBuffers(display, eglSurface);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                // Runs on every exit, including an interrupt, and unbinds the context before the
                // surface and context are destroyed.
                egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                egl.eglDestroySurface(display, eglSurface);
                egl.eglDestroyContext(display, context);
                egl.eglTerminate(display);
            }
        }
    }
}
