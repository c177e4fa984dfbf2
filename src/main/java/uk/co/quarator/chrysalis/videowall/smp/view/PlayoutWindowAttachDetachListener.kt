/*
 * Routes taps on a container to its EmbeddedPlayoutWindowScene child. While such a child is
 * attached, it takes no clicks itself, and the container's click runs click first, forwarding to
 * the child only when click returns false. Removing the child clears this and unregisters the
 * listener.
 */
package uk.co.quarator.chrysalis.videowall.smp.view

import android.view.View
import android.view.ViewGroup
import uk.co.quarator.smpan.ui.placeholder.EmbeddedPlayoutWindowScene

class PlayoutWindowAttachDetachListener(private val click: () -> Boolean) : ViewGroup.OnHierarchyChangeListener {

    private var attachedChild: View? = null

    private fun onParentClicked(listener: PlayoutWindowAttachDetachListener, view: View) {
        if (!listener.click()) {
            performChildClick()
        }
    }

    private fun performChildClick() {
        attachedChild?.callOnClick()
    }

    override fun onChildViewAdded(parent: View?, child: View?) {
        if (child is EmbeddedPlayoutWindowScene) {
            attachedChild = child
            // callOnClick still fires the child's listener, even though taps no longer reach the
            // child.
            attachedChild?.isClickable = false

            parent?.setOnClickListener { view ->
                onParentClicked(this, view)
            }
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
        if (child is EmbeddedPlayoutWindowScene) {
            attachedChild = null
            parent?.setOnClickListener(null)
            (parent as? ViewGroup)?.setOnHierarchyChangeListener(null)
        }
    }
}
