package uk.co.quarator.appcore.renderer.shared.datatypes

/** A link to content, described by its payloads (e.g. "url"). */
data class Link(val payloads: List<Payload<String>>) : AppCoreLink
