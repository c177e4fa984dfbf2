/*
 * A content item holding the credited contributors as a list.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Contributor

data class Byline(val contributors: List<Contributor>) : ContentItem
