/*
 * A topic: name and id are required, while the link may be null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

data class Topic(
    val name: String,
    val link: Link?,
    val id: String,
    val uasResourceId: String? = null,
    val image: Image? = null
)
