package uk.co.quarator.appcore.renderer.shared.datatypes

/** One tracking call made when an event happens. */
data class Tracker(val url: String)
