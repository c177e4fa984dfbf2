/*
 * Value item holding only a title; from is a named constructor for it.
 */
package uk.co.quarator.cubit.adapter.copyright

data class SimpleCopyrightItem(override val title: String) : CopyrightItem {
  companion object {
    fun from(title: String): SimpleCopyrightItem = SimpleCopyrightItem(title)
  }
}
