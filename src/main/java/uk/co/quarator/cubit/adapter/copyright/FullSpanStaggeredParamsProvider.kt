/*
 * Gives rows full-width, content-height params for a StaggeredGridLayoutManager, marked full-span
 * so the row stretches across all columns instead of taking one lane.
 */
package uk.co.quarator.cubit.adapter.copyright

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.recyclerview.widget.StaggeredGridLayoutManager

class FullSpanStaggeredParamsProvider : LayoutParamsProvider {
  override val params: StaggeredGridLayoutManager.LayoutParams
    get() = StaggeredGridLayoutManager.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
      isFullSpan = true
    }
}
