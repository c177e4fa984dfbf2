/*
 * Cycles two stacked ImageViews through a list of URLs: every 4 seconds it loads the next URL into
 * the hidden view and crossfades it over the visible one. currentView and nextView swap roles
 * after each fade. start and stop are meant to be paired with the host's attach and detach.
 */
package uk.co.quarator.cubit.view.videoPackage.helper

import android.widget.ImageView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import uk.co.quarator.cubit.view.R

internal class ImageTransitionHandler(
    private val imageView1: ImageView,
    private val imageview2: ImageView,
    private val imageLoader: ImageSwitcherLoader,
    private val urls: List<String>
) {

    private val compositeDisposable = CompositeDisposable()
    private var currentView: ImageView = imageView1
    private var nextView: ImageView = imageview2
    private var initialImage = true
    private fun swap() {
        val temp = nextView
        nextView = currentView
        currentView = temp
    }

    fun start() {
        currentView.alpha = 1f
        nextView.alpha = 0f
        initialImage = true
        // Shows urls[0] at once, so urls must be non-empty.
        imageLoader.loadImage(R.anim.vod_animation, currentView, urls[0])
        // Clearing first keeps a repeated start from running two timers.
        compositeDisposable.clear()
        compositeDisposable.add(
            Observable.interval(
                0L,
                4000L, TimeUnit.MILLISECONDS
            )
                .map { it % urls.size }
                .repeat()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The first tick belongs to the image already loaded above
                    if (initialImage) {
                        initialImage = false
                    } else {
                        // With three URLs, ticks 1, 2, 3 and 4 at 4, 8, 12 and 16 s map to indices
                        // 1, 2, 0 and 1.
                        imageLoader.loadImage(R.anim.vod_animation, nextView, urls[it.toInt()])
                        nextView.crossfadeWith(currentView, this::swap)
                    }
                }
        )
    }

    /**
     * Cancels the timer. Because start resets the alphas and the first-tick flag, a later start
     * begins again from urls[0].
     */
    fun stop() {
        imageView1.clearAnimation()
        imageview2.clearAnimation()
        compositeDisposable.clear()
    }
}
