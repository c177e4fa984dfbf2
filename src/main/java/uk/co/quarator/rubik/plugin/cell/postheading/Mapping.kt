/*
 * Turns a PostHeading from the use-case layer into the view models that the heading cell binds,
 * nesting an optional byline and its optional image. The plugin's map step supplies the
 * today-check that picks the time format.
 */
package uk.co.quarator.rubik.plugin.cell.postheading

import uk.co.quarator.rubik.plugin.cell.postheading.model.BylineImageViewModel
import uk.co.quarator.rubik.plugin.cell.postheading.model.BylineViewModel
import uk.co.quarator.rubik.plugin.cell.postheading.model.PostHeadingViewModel
import uk.co.quarator.rubik.usecases.model.Image
import uk.co.quarator.rubik.usecases.model.Legacy
import uk.co.quarator.rubik.usecases.model.PostHeading

/**
 * A contextual time, when present, is shown as it is; otherwise firstPublished is formatted. A
 * byline whose external flag is null counts as not external, so its image is drawn circular.
 */
fun PostHeading.toViewModel(isTimestampForToday: (Long) -> Boolean): PostHeadingViewModel? {
    return PostHeadingViewModel(
        time = contextualTime ?: formatTimestamp(firstPublished, isTimestampForToday),
        title = title,
        subtitle = subtitle,
        byline = byline?.let { byline ->
            BylineViewModel(
                name = byline.name,
                function = byline.purpose,
                image = byline.image?.let { image ->
                    image.toBylineImageViewModel(byline.external == true)
                }
            )
        }
    )
}

/**
 * Only Legacy sizing supplies expectsWidth and the supported widths; any other sizing method gives
 * false and null. The supported widths are copied into an ArrayList.
 */
fun Image.toBylineImageViewModel(isExternal: Boolean): BylineImageViewModel {
    return BylineImageViewModel(
        image = uk.co.quarator.cubit.adapter.Image(
            url = source.url,
            expectsWidth = (source.sizingMethod as? Legacy)?.expectsWidth ?: false,
            aspectRatio = source.aspectRatio,
            circular = !isExternal
        ),
        supportedImageWidths = (source.sizingMethod as? Legacy)?.supportedWidths?.let { ArrayList(it) }
    )
}
