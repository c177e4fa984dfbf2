/*
 * Divider item that defaults to the item-separator colour resource and a height of 3.
 */
package uk.co.quarator.cubit.adapter.divider

import uk.co.quarator.cubit.adapter.R

data class DividerLineItem(
  override val colour: Int = R.color.cubit_item_separator,
  override val height: Int = 3
) : DividerItem
