/*
 * Whether a navigation item is styled as regular or as a breadcrumb.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

enum class PageNavigationStyle {
    Regular,
    Breadcrumb
}
