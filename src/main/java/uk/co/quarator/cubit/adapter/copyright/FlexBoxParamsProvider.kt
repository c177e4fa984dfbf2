/*
 * Gives rows full-width, content-height params for a FlexboxLayoutManager, building a fresh
 * instance on every read.
 */
package uk.co.quarator.cubit.adapter.copyright

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import com.google.android.flexbox.FlexboxLayoutManager

class FlexBoxParamsProvider : LayoutParamsProvider {
  override val params: FlexboxLayoutManager.LayoutParams
    get() = FlexboxLayoutManager.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
}
