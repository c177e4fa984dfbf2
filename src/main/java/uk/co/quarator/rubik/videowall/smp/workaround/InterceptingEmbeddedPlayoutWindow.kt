package uk.co.quarator.rubik.videowall.smp.workaround

import android.view.ViewGroup

import uk.co.quarator.smpan.ui.launchview.EmbeddedPlayoutWindow

class InterceptingEmbeddedPlayoutWindow(
        private val embeddedPlayoutWindow: EmbeddedPlayoutWindow,
        private val ctaClickListener: CtaClickListener
) {
    /**
     * The listener must be set before attaching, or the scene's add event is missed and its clicks
     * bypass the CTA listener.
     */
    fun attachTo(viewGroup: ViewGroup) {
        viewGroup.setOnHierarchyChangeListener(PlayoutWindowAttachDetachListener(ctaClickListener))
        embeddedPlayoutWindow.attachToViewGroup(viewGroup)
    }

    interface CtaClickListener {
        /**
         * Invoked when the CTA is clicked. Returns true if the click was intercepted, in which case
         * [clickListener] can be invoked later to pass the click on to the playout window; returns
         * false to have the click passed on straight away.
         */
        fun onCtaClicked(clickListener: () -> Unit = {}): Boolean
    }
}
