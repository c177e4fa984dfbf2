package bbc.mobile.news.trevorindexinteractor.model

/**
 * Common type for the analytics metadata variants attached to content.
 */
interface AnalyticMetadata
