/*
 * Shows the top bar's title and subtitle from the player's metadata. The presenter registers its
 * metadata listener as soon as it is built, and the attach and detach callbacks add and remove the
 * same listener. Each update reads the UI config again, so a change to the hide-titles option
 * takes effect on the next metadata update.
 */
package uk.co.quarator.smpan.ui.topbar;

import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.media.model.BaseMediaMetadataString;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.ui.AttachmentDetachmentListener;
import uk.co.quarator.smpan.ui.config.UiConfigOptionsFactory;

@SMPUnpublished
public final class TopBarPresenter implements AttachmentDetachmentListener {
    public final SMPObservable.MetadataListener metadataListener;
    public final SMPObservable observable;

    public TopBarPresenter(SMPObservable observable, final TopBarScene scene, final UiConfigOptionsFactory uiConfigOptionsFactory) {
        this.observable = observable;
        this.metadataListener = new SMPObservable.MetadataListener() {
            @Override
            public void mediaUpdated(MediaMetadata metadata) {
                // The bar itself is shown whenever either text exists, even if the config then
                // hides both lines; for example, with a title and hideTitles set, the bar shows
                // empty.
                if(!(metadata.hasTitle() ||  metadata.hasSubtitle())) {
                    scene.hide();
                } else {
                    scene.show();
                }

                if(metadata.hasTitle() && !uiConfigOptionsFactory.getUiConfigOptions().hideTitles()) {
                    String titleText = getTitleText(metadata);
                    scene.showTitle(titleText);
                } else {
                    scene.hideTitle();
                }

                // The hideTitles option also suppresses the subtitle.
                if(metadata.hasSubtitle() && !uiConfigOptionsFactory.getUiConfigOptions().hideTitles()) {
                    String subtitleText = getSubtitleText(metadata);
                    scene.showSecondaryTitle(subtitleText);
                } else {
                    scene.hideSecondaryTitle();
                }
            }

            public final String getTitleText(MediaMetadata metadata) {
                BaseMediaMetadataString title = metadata.getTitle();
                // Returns an empty string for a null title, so showTitle never receives null.
                return title == null ? "" : title.toString();
            }

            public final String getSubtitleText(MediaMetadata metadata) {
                BaseMediaMetadataString subtitle = metadata.getSubtitle();
                return subtitle == null ? "" : subtitle.toString();
            }
        };
        observable.addMetadataListener(metadataListener);
    }

    @Override
    public void attached() {
        observable.addMetadataListener(metadataListener);
    }

    @Override
    public void detached() {
        observable.removeMetadataListener(metadataListener);
    }
}
