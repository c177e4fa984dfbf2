/*
 * Enumerates three text emphasis values: bold, italic, or their combination.
 */
package uk.co.quarator.rubik.candymarkup.xml.spans

enum class TextType {
    BOLD,
    ITALIC,
    BOLD_ITALIC // both
}
