/*
 * Pairs a button title with its Link; product defaults to null when absent.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

data class LinkButton(
    val title: String,
    val link: Link,
    val product: Product? = null
)
