package uk.co.quarator.rubik.articleinteractor.model

/**
 * Lists two markup styles, DEFAULT and HEADING, with no further data.
 */
enum class MarkupStyle {
    DEFAULT,
    HEADING
}
