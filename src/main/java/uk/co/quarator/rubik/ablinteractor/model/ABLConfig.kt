/*
 * Pairs where to fetch content with whether to show it compactly.
 */
package uk.co.quarator.rubik.ablinteractor.model

data class ABLConfig(val content: ContentConfig,
                     val compactMode: Boolean)
