/*
 * Holds a post heading: a required time, plus optional title, subtitle and byline.
 */
package uk.co.quarator.rubik.plugin.cell.postheading.model

import uk.co.quarator.cubit.adapter.Diffable

data class PostHeadingViewModel(
    val time: String,
    val title: String?,
    val subtitle: String?,
    val byline: BylineViewModel?
) : Diffable
