/*
 * Bundles a no-argument click callback with a label string for that click.
 */
package uk.co.quarator.appcore.renderer.component.topictag.datatypes

public data class TopicTagOnClickData(
    val onClick: () -> Unit,
    val onClickLabel: String,
)
