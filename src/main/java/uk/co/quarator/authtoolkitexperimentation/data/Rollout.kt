package uk.co.quarator.authtoolkitexperimentation.data

/**
 * A single experiment with a null field makes the whole rollout conversion throw.
 */
fun RolloutDto.toRollout(): Rollout {
    return Rollout(
        this.experiments!!.map { it.toExperiment() },
        this.id!!
    )
}
