package uk.co.quarator.appdesignsystem.theme.api.model.service

/** The service whose colours a theme applies. */
enum class Service { News, Sport, Weather, Sounds, IPlayer, Bitesize, Neutral, Dynamic }
