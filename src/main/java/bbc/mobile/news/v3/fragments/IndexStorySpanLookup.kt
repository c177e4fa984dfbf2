package bbc.mobile.news.v3.fragments

/**
 * Marker interface that declares no members.
 */
interface IndexStorySpanLookup
