/*
 * Wraps a single ContentConfig as a data class, giving value equality and copy.
 */
package uk.co.quarator.chrysalis.ablinteractor.model

import uk.co.quarator.rubik.ablinteractor.model.ContentConfig

data class ABLConfig(val content: ContentConfig)
