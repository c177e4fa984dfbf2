package uk.co.quarator.rubik.plugin.cell.copyright.delegate

import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayoutManager

class FlexBoxParamsProvider : LayoutParamsProvider {
    /**
     * A new instance is built on each read, so views never share one params object.
     */
    override val params: FlexboxLayoutManager.LayoutParams
        get() = FlexboxLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
}
