package uk.co.quarator.rubik.articleinteractor.model

/**
 * Lists three markup formats, CANDY_XML, MARKDOWN and PLAIN, with no fields.
 */
enum class MarkupType {
    CANDY_XML,
    MARKDOWN,
    PLAIN
}
