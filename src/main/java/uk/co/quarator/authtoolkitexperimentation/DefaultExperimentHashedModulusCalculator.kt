package uk.co.quarator.authtoolkitexperimentation

import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.UUID
import uk.co.quarator.authtoolkitexperimentation.interfaces.ExperimentHashedModulusCalculator

/**
 * Buckets a user by the SHA-256 of their id, so buckets spread evenly over 0..9999.
 */
class DefaultExperimentHashedModulusCalculator : ExperimentHashedModulusCalculator {
    override fun calculateModulusValue(userId: UUID): Int {
        val digest = MessageDigest.getInstance("SHA-256").digest(userId.toString().toByteArray(Charsets.UTF_8))
        return Math.floorMod(ByteBuffer.wrap(digest).int, 10000)
    }
}
