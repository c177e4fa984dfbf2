package uk.co.quarator.appcore.renderer.shared.datatypes

/** A link to content, described by its payloads (e.g. "url"). */
data class Link(val payload: List<Payload<*>>) : AppCoreLink
