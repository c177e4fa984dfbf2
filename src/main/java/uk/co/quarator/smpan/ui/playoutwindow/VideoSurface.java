/*
 * Wraps a TextureView so that one listener learns when a drawable Surface exists and when it is
 * destroyed. The view registers itself as its own texture listener, wraps each new SurfaceTexture
 * once in a cached Surface and passes that Surface to the listener's attached callback. A listener
 * set after the texture is ready is attached at once from the cache, so setup order does not
 * matter.
 */
package uk.co.quarator.smpan.ui.playoutwindow;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public final class VideoSurface extends TextureView implements TextureView.SurfaceTextureListener {

    /**
     * Each constructor pre-increments this, so the first view gets id 1; the id is used only to
     * tell instances apart in log lines.
     */
    public static int instanceCount;
    public int instanceId;
    public static final String TAG = "VideoSurface";

    public Surface surface;
    public SurfaceTexture surfaceTexture;

    public PlayoutWindowScene.SurfaceStateListener surfaceStateListener;

    public VideoSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.instanceId = ++instanceCount;
        setSurfaceTextureListener(this);
    }

    public VideoSurface(Context context) {
        super(context);
        this.instanceId = ++instanceCount;
        setSurfaceTextureListener(this);
    }

    /**
     * Holds a single listener, so a second call replaces the first.
     */
    public final void addSurfaceStateListener(PlayoutWindowScene.SurfaceStateListener listener) {
        Log.d(TAG, instanceId + " addSurfaceStateListener");
        this.surfaceStateListener = listener;
        if (surface != null) {
            listener.attached(surface);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Log.d(TAG, instanceId + " onSurfaceTextureAvailable " + surface + " w:" + width + " h: " + height);
        // Comparing by identity means a repeated callback for the same texture neither builds a
        // second Surface nor notifies the listener again.
        if (surfaceTexture != surface) {
            surfaceTexture = surface;
            this.surface = new Surface(surfaceTexture);
            if (surfaceStateListener != null) {
                surfaceStateListener.attached(this.surface);
            }
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Log.d(TAG, instanceId + " onSurfaceTextureDestroyed " + surface);
        if (surfaceStateListener!= null) {
            surfaceStateListener.detached(this.surface);
        }
        // Returning true lets TextureView release the SurfaceTexture itself after this callback.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Log.d(TAG, instanceId + " onSurfaceTextureSizeChanged " + surface + " w:" + width + " h: " + height);
        // A size change on the same texture is only logged.
        if (surfaceTexture != surface) {
            surfaceTexture = surface;
            this.surface = new Surface(surfaceTexture);
            if (surfaceStateListener != null) {
                surfaceStateListener.attached(this.surface);
            }
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
