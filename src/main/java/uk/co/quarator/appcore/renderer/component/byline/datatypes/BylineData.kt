package uk.co.quarator.appcore.renderer.component.byline.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/** An article's byline: one contributor with role and picture, or several names in one line. */
data class BylineData(
    val bylineFormat: BylineFormat,
    val horizontalOuterSpacing: Spacing,
    val verticalOuterSpacing: Spacing,
) : Content {
    sealed class BylineFormat {
        abstract val link: Link?

        data class SingleContributor(
            val name: String,
            val role: String?,
            val imageUrl: String?,
            override val link: Link?,
            val chevronPosition: ChevronPosition,
        ) : BylineFormat() {
            /** The line that ends with the chevron of a linked contributor. */
            enum class ChevronPosition { Name, Role }
        }

        data class MultipleContributors(
            val names: List<String>,
            override val link: Link?,
        ) : BylineFormat()
    }
}
