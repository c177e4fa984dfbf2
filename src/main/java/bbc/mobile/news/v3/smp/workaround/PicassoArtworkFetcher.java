/*
 * Loads artwork bitmaps through Picasso on an I/O thread and hands them to the callback on the
 * Android main thread. Blank URLs are filtered out, so the callback is simply never called for
 * them, and failures are only logged under TAG.
 */
package bbc.mobile.news.v3.smp.workaround;

import android.content.Context;
import android.graphics.Bitmap;

import bbc.mobile.news.v3.common.util.BBCLog;

import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import uk.co.quarator.smpan.ui.placeholder.ArtworkFetcher;

public class PicassoArtworkFetcher implements ArtworkFetcher {
    public static final String TAG = "PicassoArtworkFetcher";

    private Context context;

    public PicassoArtworkFetcher(Context context) {
        this.context = context;
    }

    private boolean isNotEmpty(String string) {
        return string != null && string.length() > 0;
    }

    @Override
    public void fetchArtworkImage(String url, final Callback callback) {
        // Picasso's get() blocks, hence subscribeOn io; observeOn the main thread makes
        // onImageFetched run on the UI thread.
        Observable.just(url)
                .filter(imageUrl -> isNotEmpty(imageUrl))
                .map(imageUrl -> loadBitmap(imageUrl))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        callback::onImageFetched,
                        e -> BBCLog.log(TAG, "Failed to fetch artwork.  Error was: " + e.getMessage())
                );
    }

    private Bitmap loadBitmap(String imageUrl) {
        try {
            // An IOException from the load yields null instead of an exception.
            return Picasso.with(context).load(imageUrl).get();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public Bitmap getDefaultImage() {
        // No fallback image is provided.
        return null;
    }
}
