/*
 * One navigation entry. Its hidden flag may be null, unlike selected.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

data class PageNavigationItem(
    val title: String,
    val link: Link,
    val selected: Boolean,
    val hidden: Boolean?,
    val style: PageNavigationStyle
)
