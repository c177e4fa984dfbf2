/*
 * Builds a heading view model whose text is a localised title chosen by the section kind, either
 * related stories or related topics.
 */
package uk.co.quarator.rubik.plugin.cell.heading

import android.content.Context
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.cell.heading.model.HeadingCellViewModel
import uk.co.quarator.rubik.usecases.model.SectionTitle

fun SectionTitle.map(context: Context): Diffable? = HeadingCellViewModel(
    when (section) {
        SectionTitle.Section.STORY -> context.getString(R.string.related_stories_title)
        SectionTitle.Section.TOPIC -> context.getString(R.string.related_topics_title)
    }
)
