/*
 * Describes a quote entry with a required body and optional attribution and source.
 */
package uk.co.quarator.cubit.adapter.quote

import uk.co.quarator.cubit.adapter.Diffable

interface QuoteBoxItem : Diffable {

    val body: String

    val attribution: String?

    val sourceTitle: String?

}
