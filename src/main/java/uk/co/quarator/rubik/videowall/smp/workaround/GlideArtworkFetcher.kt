/*
 * Loads artwork bitmaps for the player UI through Glide, with no default image. A fetch runs on an
 * IO thread and blocks there until Glide finishes, then hands the bitmap to the callback on the
 * main thread. Failures are only logged, so the callback is never called on an error or for an
 * empty URL.
 */
package uk.co.quarator.rubik.videowall.smp.workaround

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

import uk.co.quarator.smpan.ui.placeholder.ArtworkFetcher

class GlideArtworkFetcher @Inject constructor(private val context: Context) : ArtworkFetcher {
    override fun getDefaultImage(): Bitmap? = null

    @SuppressLint("CheckResult")
    override fun fetchArtworkImage(url: String, callback: ArtworkFetcher.Callback) {
        // Skip empty URLs, load the bitmap off the main thread and deliver it on the main thread
        Observable.just(url)
                .filter({ it.isNotEmpty() })
                .map(::getImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onImageFetched, ::onError)
    }

    private fun getImage(url: String): Bitmap {
        // submit().get() blocks until the image is ready, which is why the caller subscribes on
        // the IO scheduler.
        return Glide.with(context).asBitmap().load(url).submit().get()
    }

    private fun onError(error: Throwable) {
        Timber.e("Failed to fetch artwork: ${error.message}")
    }
}
