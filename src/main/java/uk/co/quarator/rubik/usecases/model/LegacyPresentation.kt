/*
 * Wraps one of three screen kinds as a Presentation, and only the carousel case carries data.
 */
package uk.co.quarator.rubik.usecases.model

data class LegacyPresentation(val screen: Screen) : Presentation {
    sealed class Screen {
        object Collection: Screen()
        data class CarouselStory(val linkedArticleIds: List<String>?): Screen()
        object AppShallowLink: Screen()
    }
}
