/*
 * Names one of three legacy screens through the sealed Screen class, so a when over Screen can be
 * exhaustive.
 */
package uk.co.quarator.rubik.content.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The destination opens in one of the older screens.
 */
@Parcelize
data class LegacyPresentation(val screen: Screen) : Presentation {
    sealed class Screen : Parcelable {
        @Parcelize
        object Collection : Screen()

        @Parcelize
        object AppShallowLink : Screen()

        /**
         * A null list is distinct from an empty one.
         */
        @Parcelize
        data class CarouselStory(val linkedArticleIds: List<String>?) : Screen()
    }
}
