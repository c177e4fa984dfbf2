/*
 * Maps a section title and its section enum to the content library's SectionTitle, with STORY
 * becoming Story and TOPIC becoming Topic. The when has no else branch, so a new section constant
 * must be added here.
 */
package uk.co.quarator.nswapps.schema2rubik.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionTitle

fun SectionTitle.Section.toEntity(): uk.co.quarator.rubik.content.SectionTitle.Section = when(this) {
    SectionTitle.Section.STORY -> uk.co.quarator.rubik.content.SectionTitle.Section.Story
    SectionTitle.Section.TOPIC -> uk.co.quarator.rubik.content.SectionTitle.Section.Topic
}

fun SectionTitle.toEntity(): uk.co.quarator.rubik.content.SectionTitle =
    uk.co.quarator.rubik.content.SectionTitle(
        section = section.toEntity()
    )
