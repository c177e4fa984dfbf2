/*
 * Describes a badge by a required Type, while its Style and value may be null.
 */
package uk.co.quarator.rubik.articleinteractor.model

data class BadgeContent(
    val type: Type,
    val style: Style?,
    val value: String?
) {
    enum class Type {
        NUMERIC,
        TEXTUAL
    }
    enum class Style {
        LIVE
    }
}
