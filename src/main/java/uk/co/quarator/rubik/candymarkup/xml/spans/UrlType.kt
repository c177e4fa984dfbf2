/*
 * Enumerates two link kinds, external and internal, carrying no further data.
 */
package uk.co.quarator.rubik.candymarkup.xml.spans

enum class UrlType {
    EXTERNAL,
    INTERNAL
}
