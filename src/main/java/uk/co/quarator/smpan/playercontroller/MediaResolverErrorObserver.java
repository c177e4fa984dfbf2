/*
 * Listens on the event bus for media resolver errors and hands the carried SMPError to the player
 * controller, which passes it to its state machine as an error event.
 */
package uk.co.quarator.smpan.playercontroller;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.media.resolution.MediaResolverErrorEvent;

class MediaResolverErrorObserver implements EventBus.Consumer<MediaResolverErrorEvent> {
    private PlayerController playerController;

    public MediaResolverErrorObserver(PlayerController playerController) {
        this.playerController = playerController;
    }

    @Override
    public void invoke(MediaResolverErrorEvent domainEvent) {
        playerController.error(domainEvent.smpError);
    }
}
