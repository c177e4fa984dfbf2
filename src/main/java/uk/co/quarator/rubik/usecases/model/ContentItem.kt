package uk.co.quarator.rubik.usecases.model

/**
 * An item of a screen's content: every item a content response lists implements this.
 */
interface ContentItem
