/*
 * Enumerates two list styles, with either bulleted or numbered items.
 */
package uk.co.quarator.rubik.candymarkup.xml.spans

enum class ListType {
    BULLET_POINT,
    NUMERIC
}
