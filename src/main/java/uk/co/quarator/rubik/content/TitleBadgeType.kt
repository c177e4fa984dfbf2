package uk.co.quarator.rubik.content

/**
 * The kinds of badge shown by a title.
 */
enum class TitleBadgeType {
    LIVE, BREAKING
}
