/*
 * Serializable presentation tagged "LegacyPresentation" that wraps exactly one Screen: either of
 * two field-less screens, or a carousel story with nullable linked article ids.
 */
package uk.co.quarator.chrysalis.abl.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LegacyPresentation")
internal data class LegacyPresentation(
    val screen: Screen
) : Presentation {
    @Serializable
    internal sealed class Screen {
        /**
         * Object screens carry no fields, so the type discriminator alone identifies them in
         * serialized form.
         */
        @Serializable
        internal object Collection : Screen()

        @Serializable
        internal object AppShallowLink : Screen()

        @Serializable
        internal data class CarouselStory(
            val linkedArticleIds: List<String>?,
        ) : Screen()
    }
}
