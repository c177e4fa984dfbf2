/*
 * Wires notification button presses to playback through Dagger. A broadcast observer turns
 * incoming action strings into notification events and hands them to a NotificationObserver. That
 * observer then calls stop, play or pause on the player. Broadcasts arrive through a registrar
 * built from the context, and the album-art controller is bound as the metadata controller.
 */
package uk.co.quarator.rubik.medianotification.di

import android.content.Context
import dagger.Module
import dagger.Provides
import uk.co.quarator.rubik.medianotification.AlbumArtNotificationController
import uk.co.quarator.rubik.medianotification.NotificationMetadataController
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.android.DefaultBroadcastReceiverRegistrar
import uk.co.quarator.smpan.audio.notification.NotificationEvent
import uk.co.quarator.smpan.audio.notification.NotificationObserver
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.AndroidBroadcast
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl

@Module
object MediaNotificationModule {

    @Provides
    fun provideBroadcast(context: Context): NotificationSystemImpl.BroadcastInterface =
        AndroidBroadcast(DefaultBroadcastReceiverRegistrar(context))

    @Provides
    fun provideBroadcastObserver(interactionObserver: NotificationObserver): NotificationSystemImpl.BroadcastInterface.BroadcastObserver =
        NotificationSystemImpl.BroadcastInterface.BroadcastObserver { handleNotificationAction(interactionObserver, it) }

    private fun handleNotificationAction(
        observer: NotificationObserver,
        action: String?
    ) {
        // Only the exact strings PLAY, PAUSE and CANCEL are forwarded; a null or any other action
        // is ignored silently.
        when (action) {
            "PLAY" -> observer.onNewEvent(NotificationEvent.PLAY)
            "PAUSE" -> observer.onNewEvent(NotificationEvent.PAUSE)
            "CANCEL" -> observer.onNewEvent(NotificationEvent.CANCEL)
        }
    }

    @Provides
    fun provideInteractionObserver(smp: SMP): NotificationObserver =
        NotificationObserver { handlePlaybackEvent(smp, it) }

    private fun handlePlaybackEvent(smp: SMP, event: NotificationEvent?) {
        // CANCEL maps to stop rather than pause, so dismissing the notification ends playback; a
        // null event falls to the empty else branch.
        when (event) {
            NotificationEvent.CANCEL -> smp.stop()
            NotificationEvent.PLAY -> smp.play()
            NotificationEvent.PAUSE -> smp.pause()
            else -> {}
        }
    }

    @Provides
    fun provideController(controller: AlbumArtNotificationController): NotificationMetadataController = controller
}
