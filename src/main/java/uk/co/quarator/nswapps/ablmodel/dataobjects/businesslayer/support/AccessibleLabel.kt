/*
 * Holds a display value paired with a separate accessible text; compared by value as a data class.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

data class AccessibleLabel(
    val value: String,
    val accessible: String,
)
