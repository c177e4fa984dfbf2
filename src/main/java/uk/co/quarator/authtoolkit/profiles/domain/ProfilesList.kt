/*
 * A Profile list that delegates every List call; the vararg constructor builds one from its
 * arguments.
 */
package uk.co.quarator.authtoolkit.profiles.domain

data class ProfilesList(private val profiles: List<Profile>): List<Profile> by profiles {

    constructor(vararg profiles: Profile): this(profiles.toList())

}
