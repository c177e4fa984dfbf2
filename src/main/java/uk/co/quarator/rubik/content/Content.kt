package uk.co.quarator.rubik.content

/**
 * An item of content that a cell plugin maps to a view; each kind of item implements this.
 */
interface Content
