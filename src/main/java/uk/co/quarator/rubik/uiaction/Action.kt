package uk.co.quarator.rubik.uiaction

/**
 * Each Action represents a user action that can be performed on a UI element.
 */
enum class Action {
    /**
     * Entry order sets each ordinal, so add new entries at the end rather than reordering.
     */
    CARD,
    CARD_TOPIC,
    HEADLINE_TOPIC,
    IMAGE,
    INLINE_LINK,
    TOPIC,
    MENU,
    DEEP_LINK
}
