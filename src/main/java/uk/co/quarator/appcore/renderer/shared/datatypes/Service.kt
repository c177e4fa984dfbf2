package uk.co.quarator.appcore.renderer.shared.datatypes

/** The service whose colours and typography a theme applies. */
enum class Service { News, Sport, Weather, Sounds, IPlayer, Bitesize, Neutral, Dynamic }
