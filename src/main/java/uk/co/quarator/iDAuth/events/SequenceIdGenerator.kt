package uk.co.quarator.iDAuth.events

import java.util.UUID

/**
 * Keeps one journey's id until the journey completes: a journey started again before that (after
 * a cancel or a failure) carries on under the same id.
 */
class SequenceIdGenerator : IdGenerator {
    private var sequenceId: String? = null

    @Synchronized
    override fun generateSequenceId(): String =
        sequenceId ?: UUID.randomUUID().toString().also { sequenceId = it }

    @Synchronized
    override fun resetSequenceId() {
        sequenceId = null
    }
}
