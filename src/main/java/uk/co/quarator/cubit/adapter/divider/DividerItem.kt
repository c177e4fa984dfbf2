/*
 * Contract for divider rows, where a null colour or height means the view's current value is kept.
 */
package uk.co.quarator.cubit.adapter.divider

import uk.co.quarator.cubit.adapter.Diffable

interface DividerItem : Diffable {
  val colour: Int?
  val height: Int?
}
