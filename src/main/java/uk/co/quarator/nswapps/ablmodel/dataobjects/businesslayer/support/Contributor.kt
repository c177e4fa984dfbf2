/*
 * A credited person's name; role, image and link default to null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

data class Contributor(
    val name: String,
    val role: String? = null,
    val image: Image? = null,
    val link: Link? = null
)
