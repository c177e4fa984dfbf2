package uk.co.quarator.appcore.renderer.shared.datatypes

/** One key and value that a link carries to whoever opens it. */
data class Payload<T>(val key: String, val data: T)
