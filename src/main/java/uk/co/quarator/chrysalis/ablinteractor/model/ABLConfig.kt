package uk.co.quarator.chrysalis.ablinteractor.model

/**
 * Top-level config wrapper; the content settings are required and never null.
 */
data class ABLConfig(val content: ContentConfig)
