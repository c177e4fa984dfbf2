/*
 * A Diffable text entry whose includesBreak flag picks an underline background at bind time.
 */
package uk.co.quarator.cubit.adapter.markup

import uk.co.quarator.cubit.adapter.Diffable

interface MarkupItem : Diffable {
    val text: CharSequence
    val includesBreak: Boolean
}
