/*
 * Binds and later releases the picture gallery grid activity's container view. The constructor
 * looks up the required view with id container as a FrameLayout and stores it in mContainer.
 * unbind clears both that field and the stored target. A second unbind therefore finds no target
 * and throws instead of clearing again.
 */
package bbc.mobile.news.v3.app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PictureGalleryGridActivity_ViewBinding implements Unbinder {
    private PictureGalleryGridActivity target;

    @UiThread
    public PictureGalleryGridActivity_ViewBinding(PictureGalleryGridActivity pictureGalleryGridActivity, View view) {
        this.target = pictureGalleryGridActivity;
        pictureGalleryGridActivity.mContainer = Utils.findRequiredViewAsType(view, R.id.container, "field 'mContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PictureGalleryGridActivity pictureGalleryGridActivity = this.target;
        if (pictureGalleryGridActivity != null) {
            this.target = null;
            pictureGalleryGridActivity.mContainer = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
