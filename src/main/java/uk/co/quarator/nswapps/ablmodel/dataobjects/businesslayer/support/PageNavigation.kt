/*
 * The navigation items of a page, held as a list.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

data class PageNavigation(val items: List<PageNavigationItem>)
