/*
 * A chip: a title with a required link.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

data class Chip(
    val title: String,
    val link: Link
)
