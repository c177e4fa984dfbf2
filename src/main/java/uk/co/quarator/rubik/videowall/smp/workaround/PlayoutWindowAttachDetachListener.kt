/*
 * Watches a container for the embedded playout scene being added, then routes clicks through the
 * container so the CTA listener decides when each click reaches the scene. Removing the scene
 * clears the container's click listener and unregisters this hierarchy listener.
 */
package uk.co.quarator.rubik.videowall.smp.workaround

import android.view.View
import android.view.ViewGroup

import uk.co.quarator.smpan.ui.placeholder.EmbeddedPlayoutWindowScene

class PlayoutWindowAttachDetachListener(
        listener: InterceptingEmbeddedPlayoutWindow.CtaClickListener
) : ViewGroup.OnHierarchyChangeListener {
    private val ctaClickListener = listener

    private var playoutScene: View? = null

    override fun onChildViewAdded(parent: View?, child: View?) {

        if (child is EmbeddedPlayoutWindowScene) {
            // Clicks go to the parent first so the CTA listener can intercept them
            playoutScene = child
            playoutScene?.isClickable = false
            parent?.setOnClickListener {
                // When the listener returns true it keeps propogateClick to call later; false
                // forwards the click to the scene at once.
                if (ctaClickListener.onCtaClicked(::propogateClick).not()) {
                    propogateClick()
                }
            }
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
        if (child is EmbeddedPlayoutWindowScene) {
            playoutScene = null
            parent?.setOnClickListener(null)
            (parent as? ViewGroup)?.setOnHierarchyChangeListener(null)
        }
    }

    private fun propogateClick() {
        playoutScene?.callOnClick()
    }
}
