/*
 * Supplies artwork that never arrives: fetch requests are ignored, so the callback is never
 * invoked, and no default image exists.
 */
package bbc.mobile.news.v3.smp.controls;

import android.graphics.Bitmap;

import uk.co.quarator.smpan.ui.placeholder.ArtworkFetcher;

public class NoopArtworkFetcher implements ArtworkFetcher {
    @Override
    public void fetchArtworkImage(String url, Callback callback) {

    }

    @Override
    public Bitmap getDefaultImage() {
        return null;
    }
}
