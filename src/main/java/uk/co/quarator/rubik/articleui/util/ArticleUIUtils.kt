package uk.co.quarator.rubik.articleui.util

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.Locale
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.articleui.R
import uk.co.quarator.rubik.plugin.cell.headline.presentation.HeadlineCellViewModel
import uk.co.quarator.rubik.plugin.cell.image.model.ImageCellViewModel
import uk.co.quarator.rubik.plugin.cell.media.model.MediaCellViewModel

/**
 * Null values are dropped here, so the lambda only ever receives non-null values.
 */
fun <T : Any?> MutableLiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, Observer {
        if (it != null) {
            observer(it)
        }
    })
}

fun AppCompatActivity.setRtlLocale() {
    val rtl = resources.getString(R.string.use_rtl_locale)
    // Only the exact text "true" (in any case) switches the locale; any other value leaves it
    // unchanged.
    if (rtl != null && java.lang.Boolean.parseBoolean(rtl)) {
        // The locale is fixed to ar-SA whatever the device locale is.
        val fixed = Locale("ar", "SA")
        val config = Configuration()
        config.setLocale(fixed)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}

/**
 * Moves the headline to the top of a mutable copy of the list _if_ the first element in the list is an image or a
 * video and the second one is a headline, but does nothing otherwise
 */
fun List<Diffable>.withHeadlineOnTop(shouldMoveHeadline: Boolean) = if (shouldMoveHeadline) {
    // The copy leaves the caller's list untouched, even when nothing is moved.
    toMutableList().also { moveHeadlineToFront(it) }
} else {
    this
}

private fun <T : Diffable> moveHeadlineToFront(mutableList: MutableList<T>) {
    // Swaps only when there are more than two items, so a list of exactly two is never reordered.
    if (mutableList.size > 2 && (mutableList[0] is MediaCellViewModel || mutableList[0] is ImageCellViewModel<*>) && (mutableList[1] is HeadlineCellViewModel)) {
        mutableList[0].also {
            mutableList[0] = mutableList[1]
            mutableList[1] = it
        }
    }
}
