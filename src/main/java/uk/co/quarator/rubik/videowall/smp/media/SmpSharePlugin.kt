/*
 * Adds a share button to the player's bottom view layer and ties its visibility to the player's
 * chrome. On construction it inflates the button and walks the view's context chain to find a
 * fragment manager. Only if one is found does it wire the click to the listener and subscribe to
 * chrome show and hide events; otherwise the button gets no click handler and no visibility
 * updates. The Factory creates one plugin per initialisation context.
 */
package uk.co.quarator.rubik.videowall.smp.media

import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import uk.co.quarator.rubik.videowall.R
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow
import uk.co.quarator.smpan.ui.playoutwindow.PluginInitialisationContext
import uk.co.quarator.smpan.ui.systemui.SMPChromeObservable

class SmpSharePlugin(viewLayers: PlayoutWindow.ViewLayers,
                     observable: SMPChromeObservable,
                     private val onShareClickListener: OnShareClickListener) : PlayoutWindow.Plugin, SMPChromeObservable.ChromeEventListener {

	private val shareButton: ImageView
	private val fragmentManager: FragmentManager?

	init {
		val viewGroup: ViewGroup = viewLayers.bottom()
		val layoutInflater = LayoutInflater.from(viewGroup.context)

		// Inflating with a root attaches the layout to the bottom layer and returns that root, so
		// findViewById searches the whole layer.
		shareButton = layoutInflater.inflate(R.layout.smp_share_view, viewGroup)
				.findViewById(R.id.shareButton)

		fragmentManager = findFragmentManager(shareButton)

		fragmentManager?.let {
			shareButton.setOnClickListener {
				onShareClickListener.onShare(fragmentManager)
			}

			observable.addUIListener(this)
		}
	}

	interface OnShareClickListener {
		fun onShare(fragmentManager: FragmentManager?)

	}

	class Factory(private val onShareClickListener: OnShareClickListener) : PlayoutWindow.PluginFactory {
		override fun initialisePlugin(initialise: PluginInitialisationContext): PlayoutWindow.Plugin {
			return SmpSharePlugin(initialise.viewLayers, initialise.systemUIControl, onShareClickListener)
		}

	}

	override fun attachPlugin() {

	}

	override fun detachPlugin() {
	}

	override fun hidden() {
		shareButton.visibility = View.GONE
	}

	override fun shown() {
		shareButton.visibility = View.VISIBLE
	}

	// walks the context wrappers up to the hosting activity
	private fun findFragmentManager(view: View): FragmentManager? {
		var context = view.context
		while (true) {
			when (context) {
				is ContextWrapper ->
					when (context) {
						is AppCompatActivity -> return context.supportFragmentManager
						is FragmentActivity -> return context.supportFragmentManager
						else -> context = context.baseContext
					}
				else -> return null
			}
		}
	}
}
