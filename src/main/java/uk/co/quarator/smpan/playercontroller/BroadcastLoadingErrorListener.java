/*
 * Turns loading-error callbacks from the playback layer into LoadingErrorEvent announcements on
 * the event bus, so any bus subscriber can react to them.
 */
package uk.co.quarator.smpan.playercontroller;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.playback.abstraction.LoadingErrorListener;

class BroadcastLoadingErrorListener implements LoadingErrorListener{
    private EventBus eventBus;

    public BroadcastLoadingErrorListener(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void error(SMPError SMPError) {
        eventBus.announce(new LoadingErrorEvent(SMPError));
    }
}
