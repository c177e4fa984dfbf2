/*
 * A Presentation variant that holds one Screen, which is its own sealed, serializable hierarchy of
 * two object cases and a carousel story case.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LegacyPresentation")
data class LegacyPresentation(
    val screen: Screen,
) : Presentation {

    @Serializable
    sealed class Screen {

        @Serializable
        data object Collection : Screen()

        @Serializable
        data object AppShallowLink : Screen()

        @Serializable
        data class CarouselStory(
            val linkedArticleIds: List<String>?,
        ) : Screen()
    }
}
