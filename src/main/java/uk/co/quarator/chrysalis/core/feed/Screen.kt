package uk.co.quarator.chrysalis.core.feed

/**
 * The screens whose content comes from a feed of their own (see [BuildFeedUrlUseCase]).
 */
enum class Screen {
    Home,
    Topics,
    Videos,
}
