/*
 * Names a source, with an optional link that defaults to null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

data class Attribution(
    val name: String,
    val link: Link? = null
)
