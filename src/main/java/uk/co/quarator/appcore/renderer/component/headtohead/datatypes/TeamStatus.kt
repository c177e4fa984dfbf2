package uk.co.quarator.appcore.renderer.component.headtohead.datatypes

/** How a side stands: winning (or won), losing (or lost), level, or not yet playing. */
enum class TeamStatus { Win, Lose, Draw, None }
