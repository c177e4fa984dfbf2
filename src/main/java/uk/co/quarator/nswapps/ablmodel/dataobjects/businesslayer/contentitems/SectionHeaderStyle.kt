/*
 * The two values a SectionHeader's optional style can take.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

enum class SectionHeaderStyle {
    SMALL,
    REGULAR
}
