/*
 * Immutable data-class implementation of QuoteBoxItem whose equality covers all three fields.
 */
package uk.co.quarator.cubit.adapter.quote

data class SimpleQuoteBoxItem(
        override val body: String,
        override val attribution: String?,
        override val sourceTitle: String?
) : QuoteBoxItem {

    companion object {
        /**
         * Forwards its arguments unchanged, in constructor order.
         */
        fun from(body: String, attribution: String?, sourceTitle: String?): SimpleQuoteBoxItem =
                SimpleQuoteBoxItem(body, attribution, sourceTitle)
    }

}
