package uk.co.quarator.chrysalis.search.ui.compose.util

/**
 * An entry of the cold-state list in the serialised form (a topic or a topic section).
 */
internal interface NewSearchMenuItem
