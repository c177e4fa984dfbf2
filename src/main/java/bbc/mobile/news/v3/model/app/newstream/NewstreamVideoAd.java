/*
 * Advert made of a video plus a still image. isLoaded is true only once subclasses have set both
 * the bitmap and the video Uri, while getVideoUrl and getImageUrl supply the source addresses.
 */
package bbc.mobile.news.v3.model.app.newstream;

import android.graphics.Bitmap;
import android.net.Uri;

public abstract class NewstreamVideoAd extends NewstreamAd {

    protected Bitmap image;
    protected Uri videoUri;

    @Override
    public boolean isLoaded() {
        return image != null && videoUri != null;
    }

    public Bitmap getImage() {
        return image;
    }

    public Uri getVideoUri() {
        return videoUri;
    }

    public abstract String getVideoUrl();

    public abstract String getImageUrl();
}
