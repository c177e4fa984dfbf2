package uk.co.quarator.colca

/**
 * Options for sources that take none, such as the asset source; callers pass a new instance.
 */
class NoOptions : Repository.Options
