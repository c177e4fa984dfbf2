package bbc.mobile.news.v3.fragments.managetopics.sources

/**
 * A source of [ManageTopicsItem]s.
 */
interface ManageTopicsItemSource
