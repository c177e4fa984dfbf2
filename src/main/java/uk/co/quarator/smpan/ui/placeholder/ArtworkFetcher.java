package uk.co.quarator.smpan.ui.placeholder;

import android.graphics.Bitmap;

/**
 * Fetches the holding image a playout window shows before playback; the default image shows until
 * (or unless) it arrives.
 */
public interface ArtworkFetcher {

    interface Callback {
        void onImageFetched(Bitmap bitmap);
    }

    void fetchArtworkImage(String url, Callback callback);

    Bitmap getDefaultImage();
}
