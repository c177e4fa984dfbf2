/*
 * A string, with the spans that style parts of it.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

data class Text(
    val text: String,
    val spans: List<Span>
)
