/*
 * Four no-argument callbacks for buffering start and end, failover and seeking.
 */
package uk.co.quarator.smpan.avmonitoring.buffering

interface BufferingState {
    fun bufferingStarted()

    fun bufferingEnded()

    fun failover()

    fun seeking()
}
