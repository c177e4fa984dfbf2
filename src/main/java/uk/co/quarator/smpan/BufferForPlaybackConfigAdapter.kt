package uk.co.quarator.smpan

/** Whether audio is buffered ahead for playback, and how far. */
interface BufferForPlaybackConfigAdapter {
    fun config(resultCallback: ResultCallback): BufferForPlaybackConfig
}
