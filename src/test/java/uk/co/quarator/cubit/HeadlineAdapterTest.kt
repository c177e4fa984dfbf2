/*
 * Builds a ListDelegationAdapter whose only delegate is HeadlineItemAdapterDelegate, then creates
 * and binds the holder for position 0 by hand against a FrameLayout parent, with no RecyclerView
 * involved. It checks which headline views show. It also checks that tapping the link sends the
 * item's intent string through the PublishSubject given to the delegate.
 */
package uk.co.quarator.cubit

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.headline.HeadlineItemAdapterDelegate
import uk.co.quarator.cubit.adapter.headline.SimpleHeadlineItem
import uk.co.quarator.cubit.view.R

/** Job: a list adapter binds a headline item into cubit's headline view; a link tap sends the item's intent on. */
@RunWith(RobolectricTestRunner::class)
class HeadlineAdapterTest {
    @Test
    fun bindsTextsHidesMissingOnesAndForwardsLinkTaps() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val intents = PublishSubject.create<String>()
        // Subscribing before the tap lets the observer see the emission.
        val taps = intents.test()
        val adapter = ListDelegationAdapter<List<Diffable>>(AdapterDelegatesManager<List<Diffable>>().addDelegate(HeadlineItemAdapterDelegate(null, intents)))
        // Two fields are null. The checks below show the author text and image hidden while the
        // byline stays visible, and "open" is what a link tap sends.
        adapter.setItems(listOf(SimpleHeadlineItem("Title", null, null, "Reporter", "5m", "More", "open")))
        val parent = FrameLayout(context)
        // The view type comes from the delegate manager, so the holder is made by the headline
        // delegate.
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)

        val view = holder.itemView
        assertEquals("Title", view.findViewById<TextView>(R.id.headline_title).text.toString())
        assertEquals("5m", view.findViewById<TextView>(R.id.headline_timestamp).text.toString())
        assertEquals(View.GONE, view.findViewById<TextView>(R.id.headline_author).visibility)
        assertEquals(View.VISIBLE, view.findViewById<TextView>(R.id.headline_byline).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.headline_author_image).visibility)
        view.findViewById<View>(R.id.headline_link).performClick()
        taps.assertValue("open")
    }
}
