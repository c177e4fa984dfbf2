/*
 * Builds the content card view model for one StoryPromo by calling the story extension functions
 * for each field. The only state is the ImageTransformer. Each call pairs it with a sizing method
 * resolved from the story in a new ImageSizeApplier. The topic text becomes the link label, and
 * linkIntent is null when the topic or its link is absent.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.mapper

import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.model.ContentCardCellViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.util.resolveSizingMethod
import uk.co.quarator.rubik.plugin.util.ImageSizeApplier
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.usecases.model.StoryPromo

class StoryMapperHelper(
    private val imageTransformer: ImageTransformer
) {
    fun toCellViewModel(story: StoryPromo): ContentCardCellViewModel<ItemClickIntent> = ContentCardCellViewModel(
        id = story.uniqueId(),
        theme = story.theme(),
        layout = story.layout(),
        title = story.text,
        image = story.createImage(),
        lastUpdated = story.lastUpdated(),
        link = story.topic?.text,
        badge = story.createBadge(),
        cardIntent = story.cardIntent(),
        linkIntent = story.linkIntent(),
        orderedBadge = story.createOrderedBadge(),
        imageSizeApplier = ImageSizeApplier(imageTransformer, story.resolveSizingMethod())
    )
}
