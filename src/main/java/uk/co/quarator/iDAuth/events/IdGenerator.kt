package uk.co.quarator.iDAuth.events

/**
 * Gives the id that ties the stats of one sign-in or registration journey together.
 */
interface IdGenerator {
    fun generateSequenceId(): String

    fun resetSequenceId()
}
