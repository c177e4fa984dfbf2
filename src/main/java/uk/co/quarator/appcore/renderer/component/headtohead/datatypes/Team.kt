package uk.co.quarator.appcore.renderer.component.headtohead.datatypes

/** One side of a match: its name, logo address, standing, score and penalty score (when it went to penalties). */
data class Team(
    val name: String,
    val logo: String?,
    val status: TeamStatus,
    val score: String?,
    val penaltyScore: String?,
)
