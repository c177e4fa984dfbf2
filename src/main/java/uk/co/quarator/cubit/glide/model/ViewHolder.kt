/*
 * Pairs a cache id with a view held only weakly.
 */
package uk.co.quarator.cubit.glide.model

import android.view.View
import java.lang.ref.WeakReference

class ViewHolder(val id: String, view: View) {
    val viewReference: WeakReference<View> = WeakReference(view)
}
