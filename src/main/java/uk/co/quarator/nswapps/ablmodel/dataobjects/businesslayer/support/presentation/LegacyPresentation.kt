/*
 * Presentation wrapping one screen from a closed set of three; only CarouselStory carries data.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation

data class LegacyPresentation(val screen: Screen) : Presentation {

    sealed class Screen {
        data object Collection : Screen()
        data object AppShallowLink : Screen()
        /**
         * The id list is nullable, so null and an empty list are distinct states.
         */
        data class CarouselStory(val linkedArticleIds: List<String>?) : Screen()
    }
}
