package uk.co.quarator.authtoolkitexperimentation.interfaces

import java.util.UUID

interface ExperimentHashedModulusCalculator {
    /** The user's bucket, from 0 to 9999, the same on every call for the same id. */
    fun calculateModulusValue(userId: UUID): Int
}
