/*
 * Holds a link together with a string identifier as one immutable value.
 */
package uk.co.quarator.chrysalis.search.model

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link

data class NavigationData(
    val link: Link,
    val identifier: String
)
