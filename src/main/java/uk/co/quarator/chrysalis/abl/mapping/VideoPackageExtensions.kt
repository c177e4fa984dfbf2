/*
 * Converts the serialized VideoPackage to the content-layer one, mapping its link and each story
 * via toEntity.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.abl.model.VideoPackage

internal fun VideoPackage.toEntity() = uk.co.quarator.rubik.content.VideoPackage(
    link.toEntity(),
    stories.map { it.toEntity() },
    languageCode,
    updated,
    supportedWidths
)
