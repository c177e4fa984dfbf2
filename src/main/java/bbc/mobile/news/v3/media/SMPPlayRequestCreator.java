/*
 * Turns a media item's identifiers into a PlayRequestBuilder for the SMP player. createPlayRequest
 * waits for the media selector configuration, subscribing on the IO scheduler and delivering on
 * the Android main thread. It then builds a media selector client from that configuration and
 * wraps the vpid with it. buildPlayRequest resolves the holding image URL and derives simulcast or
 * on-demand and video or audio types from the flags. It then creates a statistics provider and
 * applies center-fit playback and an optional theme.
 */
package bbc.mobile.news.v3.media;

import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.provider.EndpointProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import uk.co.quarator.mediaselector.MediaSelectorClient;
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.smpan.SMPMediaSelectorConfiguration;
import uk.co.quarator.smpan.media.PlayRequest;
import uk.co.quarator.smpan.media.PlayRequestBuilder;
import uk.co.quarator.smpan.media.model.MediaContentHoldingImage;
import uk.co.quarator.smpan.media.model.MediaContentIdentifier;
import uk.co.quarator.smpan.media.model.MediaContentVpid;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.ui.SMPTheme;
import uk.co.quarator.smpan.ui.playoutwindow.PlaybackMode;

public class SMPPlayRequestCreator {
    private final ImageIdTransformer imageIdTransformer;
    private final SMPMediaSelectorConfigurationProvider configurationProvider;
    private final AVStatisticsProviderFactory avStatisticsProviderFactory;


    public SMPPlayRequestCreator(ImageIdTransformer imageIdTransformer, EndpointProvider endpointProvider, AVStatisticsProviderFactory avStatisticsProviderFactory) {
        this.imageIdTransformer = imageIdTransformer;
        this.configurationProvider = new SMPMediaSelectorConfigurationProvider(endpointProvider);
        this.avStatisticsProviderFactory = avStatisticsProviderFactory;
    }

    /**
     * length is passed on as the holding image width, not as a media duration. The vpid serves
     * both as the content identifier and as the statistics id, with an empty simulcast app id. One
     * builder is emitted for each configuration the provider emits.
     */
    public Observable<PlayRequestBuilder> createPlayRequest(final String image,
                                                            final int length,
                                                            final String vpid,
                                                            final boolean isSim,
                                                            final boolean isVideo,
                                                            final SMPTheme theme) {
        return configurationProvider.getConfiguration()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(configuration ->
                        buildPlayRequest(image, length, new MediaContentVpid(vpid,
                                        createMediaSelectorClient(configuration)),
                                isSim, isVideo, theme, vpid, ""));
    }

    private PlayRequestBuilder buildPlayRequest(String imageId,
                                                int imageWidth,
                                                MediaContentIdentifier mediaIdentifier,
                                                boolean isSim,
                                                boolean isVideo,
                                                SMPTheme theme,
                                                String aodStatsId,
                                                String simStatsAppId) {
        // The transformer turns the image id and width into the URL of the image shown before
        // playback.
        String imageUrl = imageIdTransformer.transform(imageId, imageWidth);

        MediaContentHoldingImage mediaContentHoldingImage = new MediaContentHoldingImage(imageUrl);

        // For example, isSim false and isVideo true give ONDEMAND and VIDEO. The same pair goes to
        // both the play request and the statistics provider.
        MediaMetadata.MediaType mediaType = isSim ? MediaMetadata.MediaType.SIMULCAST : MediaMetadata.MediaType.ONDEMAND;
        MediaMetadata.MediaAvType mediaAvType = isVideo ? MediaMetadata.MediaAvType.VIDEO : MediaMetadata.MediaAvType.AUDIO;

        PlayRequestBuilder builder = PlayRequest.create(mediaIdentifier, mediaType, mediaAvType,
                avStatisticsProviderFactory.newInstance(aodStatsId,
                        simStatsAppId,
                        "", mediaType, mediaAvType, null))
                .with(mediaContentHoldingImage)
                .with(PlaybackMode.PLAYBACK_MODE_CENTER_FIT);


        // A null theme is skipped, so no theme is set on the builder.
        if (theme != null) {
            builder.with(theme);
        }
        return builder;
    }


    /**
     * Builds a new client for each configuration emitted, so a changed endpoint is picked up by
     * later requests.
     */
    private MediaSelectorClient createMediaSelectorClient(SMPMediaSelectorConfiguration configuration) {
        return new MediaSelectorClient.MediaSelectorClientBuilder().withConfiguration(configuration).build();
    }
}
