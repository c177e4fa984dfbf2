/*
 * Advert backed by one image. It counts as loaded once a subclass has set the protected bitmap,
 * and subclasses supply the source URL through getImageUrl.
 */
package bbc.mobile.news.v3.model.app.newstream;

import android.graphics.Bitmap;

public abstract class NewstreamImageAd extends NewstreamAd {
    protected Bitmap image;

    @Override
    public boolean isLoaded() {
        return image != null;
    }

    public Bitmap getImage() {
        return image;
    }

    public abstract String getImageUrl();
}
