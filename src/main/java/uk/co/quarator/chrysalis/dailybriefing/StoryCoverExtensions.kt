package uk.co.quarator.chrysalis.dailybriefing

import uk.co.quarator.chrysalis.dailybriefing.model.StoryCoverViewModel
import uk.co.quarator.nswapps.presevents2model.RubikLinkMapper
import uk.co.quarator.nswapps.rubikcontent.dailybriefing.StoryCover

/**
 * The story as a page of the briefing; null (the story is left out) when its link leads nowhere the
 * app can open.
 */
fun StoryCover.toViewModel(): StoryCoverViewModel? =
    RubikLinkMapper().mapLink(link, null)?.let {
        StoryCoverViewModel(
            title = title,
            summary = summary,
            imageUrl = image.source.url,
            imageSizingMethod = image.source.sizingMethod,
            imageDescription = image.metadata?.altText.orEmpty(),
            link = link,
        )
    }
