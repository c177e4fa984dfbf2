package uk.co.quarator.rubik.mediaplayer

import android.view.View
import android.view.ViewGroup
import uk.co.quarator.smpan.ui.placeholder.EmbeddedPlayoutWindowScene

/**
 * Hands clicks on the player's holder to the playout window's scene once the scene is attached, so
 * a click on the holder (or SMPMediaPlayer's autoplay, which clicks the holder) starts playback.
 */
class PlayoutWindowAttachDetachListener : ViewGroup.OnHierarchyChangeListener {

    private var scene: View? = null

    override fun onChildViewAdded(parent: View?, child: View?) {
        if (child is EmbeddedPlayoutWindowScene) {
            scene = child
            // Taps fall through to the holder, whose listener passes them on to the scene.
            child.isClickable = false
            parent?.setOnClickListener { scene?.callOnClick() }
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
        if (child is EmbeddedPlayoutWindowScene) {
            scene = null
            parent?.setOnClickListener(null)
            (parent as? ViewGroup)?.setOnHierarchyChangeListener(null)
        }
    }
}
