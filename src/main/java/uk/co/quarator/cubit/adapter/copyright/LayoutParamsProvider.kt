/*
 * Hides which layout manager's params a row gets, so one delegate serves several grid types.
 */
package uk.co.quarator.cubit.adapter.copyright

import android.view.ViewGroup

interface LayoutParamsProvider {
  val params: ViewGroup.LayoutParams
}
