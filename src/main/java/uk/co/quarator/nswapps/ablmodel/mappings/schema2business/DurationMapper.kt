package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

/**
 * Durations reach the business layer already as kotlin.time.Duration (see MediaSource); nothing
 * calls a member of this mapper yet.
 */
class DurationMapper
