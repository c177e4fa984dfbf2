/*
 * Holds the descriptive metadata and playback flags for one piece of audio or video being
 * measured: AV type, consumption mode, a set of MediaId identifiers, length in milliseconds,
 * producer or masterbrand, and player and app details. The setters normalise input as they store
 * it: they cleanse brand, series and non-PIPS ids through a LabelCleanser, trim strings and ignore
 * blank ones, upper-case producer names, and ignore lengths that are not positive. getProducerId
 * resolves a numeric producer from the stored producer or masterbrand through RemoteConfigManager,
 * and falls back to the Producer and Masterbrand enums when no remote config is present.
 */
package uk.co.quarator.echo;

import java.util.Locale;

import uk.co.quarator.echo.enumerations.EchoDebugLevel;
import uk.co.quarator.echo.enumerations.Masterbrand;
import uk.co.quarator.echo.enumerations.MediaAvType;
import uk.co.quarator.echo.enumerations.MediaClipType;
import uk.co.quarator.echo.enumerations.MediaConsumptionMode;
import uk.co.quarator.echo.enumerations.MediaIdType;
import uk.co.quarator.echo.enumerations.MediaInitiationType;
import uk.co.quarator.echo.enumerations.MediaRetrievalType;
import uk.co.quarator.echo.enumerations.Producer;
import uk.co.quarator.echo.remote.RemoteConfigManager;
import uk.co.quarator.echo.util.EchoDebug;
import uk.co.quarator.echo.util.cleansing.LabelCleanser;

public class Media {

    /**
     * This length is used until setLength receives a positive value. Zero is the value that
     * OnDemandBroker's media-length check treats as no known length.
     */
    protected static final long DEFAULT_MEDIA_LENGTH = 0L;

    public MediaAvType avType;
    public MediaConsumptionMode consumptionMode;

    /**
     * Each MediaId is bound to its type when it is created. The second argument is true for every
     * id here except nonPipsContentMediaId.
     */
    public MediaId versionMediaId = new MediaId(MediaIdType.VERSION, true);
    public MediaId episodeMediaId = new MediaId(MediaIdType.EPISODE, true);
    public MediaId clipMediaId = new MediaId(MediaIdType.CLIP, true);
    public MediaId serviceMediaId = new MediaId(MediaIdType.SERVICE, true);
    public MediaId vpMediaId = new MediaId(MediaIdType.VPID, true);
    public MediaId nonPipsContentMediaId = new MediaId(MediaIdType.NON_PIPS_CONTENT_ID, false);
    public MediaId brandMediaId = new MediaId(MediaIdType.BRAND, true);
    public MediaId seriesMediaId = new MediaId(MediaIdType.SERIES, true);
    public long length;
    /**
     * mediaset, supplier and transferFormat stay null until a non-blank value is set, and their
     * setters store the trimmed value.
     */
    public String mediaset = null;
    public String supplier = null;
    /**
     * producer is always stored upper-cased or as null. masterbrand is upper-cased only when it is
     * set through setProducerByMasterbrand; setMasterbrand stores it as given.
     */
    public String producer = null;
    public String masterbrand = null;
    public String transferFormat = null;


    public boolean buffering = false;
    /**
     * playing is boxed, unlike its neighbours, so setIsPlaying(null) stores null and getIsPlaying
     * can then return null.
     */
    public Boolean playing = false;
    public boolean embedded = false;
    public boolean playbackStarted = false;
    public boolean enrichedWithEssData = false;
    public String name = "";
    public String language = "";
    public MediaClipType clipType = MediaClipType.UNDEFINED;
    public String playlist = "";
    public String castingDeviceReferrer = "";
    public String wsPartnerId = "";
    public MediaInitiationType initiationType = MediaInitiationType.UNDEFINED;
    public boolean adsEnabled = false;
    public String appName = "";
    public String appType = "";
    public String mediaPlayerName = "";
    public String mediaPlayerVersion = "";
    public String transportMode = "";
    /**
     * Each Media owns its own cleanser, which setBrandId, setSeriesId and setNonPipsContentId use.
     */
    public LabelCleanser labelCleanser = new LabelCleanser();
    /**
     * This flag selects the branch getProducerId takes. setProducerByMasterbrand sets it to true,
     * and both setProducer overloads reset it to false.
     */
    public boolean useMasterbrandProducer = false;

    /**
     * Both setters report an error through EchoDebug when given null but still store the value, so
     * construction completes with a null type or mode.
     */
    public Media(MediaAvType avType, MediaConsumptionMode consumptionMode) {
        setAvType(avType);
        setConsumptionMode(consumptionMode);
        length = DEFAULT_MEDIA_LENGTH;
    }

    /**
     * This check guards setLength. For example, null, 0L and -5L all return false, while 1L
     * returns true.
     */
    public final boolean isPositiveLength(Long longLength) {
        //Effectively: present and positive
        return longLength != null && longLength > 0;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppType() {
        return appType;
    }

    public MediaAvType getAvType() {
        return avType;
    }

    public String getBrandId() {
        return brandMediaId.getValue();
    }

    public MediaId getBrandIdObject() {
        return brandMediaId;
    }

    public String getCastingDeviceReferrer() {
        return castingDeviceReferrer;
    }

    public String getClipId() {
        return clipMediaId.getValue();
    }

    public MediaId getClipIdObject() {
        return clipMediaId;
    }

    /**
     * Builds a new Media from the AV type and consumption mode, then passes each value through its
     * setter, so cleansing, trimming and the positive-length check run again. For example, a
     * length of 0 fails that check, and the clone keeps DEFAULT_MEDIA_LENGTH. The buffering,
     * playing, embedded and playbackStarted flags are not copied, so the clone starts with their
     * defaults.
     */
    public Media getClone() {
        Media cloneMedia = new Media(this.avType, this.consumptionMode);
        cloneMedia.setBrandId(brandMediaId.getValue());
        cloneMedia.setSeriesId(seriesMediaId.getValue());
        cloneMedia.setVersionId(versionMediaId.getValue());
        cloneMedia.setServiceId(serviceMediaId.getValue());
        cloneMedia.setEpisodeId(episodeMediaId.getValue());
        cloneMedia.setClipId(clipMediaId.getValue());
        cloneMedia.setVpId(vpMediaId.getValue());
        cloneMedia.setName(this.name);
        cloneMedia.setLanguage(this.language);
        cloneMedia.setType(this.clipType);
        cloneMedia.setPlaylist(this.playlist);
        cloneMedia.setInitiationType(this.initiationType);
        cloneMedia.setAdsEnabled(this.adsEnabled);
        cloneMedia.setMediaPlayerVersion(this.mediaPlayerVersion);
        cloneMedia.setMediaPlayerName(this.mediaPlayerName);
        cloneMedia.setTransportMode(this.transportMode);
        cloneMedia.setNonPipsContentId(this.nonPipsContentMediaId.getValue());
        cloneMedia.setLength(this.length);

        cloneMedia.setMediaset(mediaset);
        cloneMedia.setSupplier(supplier);
        cloneMedia.setProducer(producer);
        cloneMedia.setMasterbrand(masterbrand);
        cloneMedia.setTransferFormat(transferFormat);
        cloneMedia.setEnrichedWithEssData(this.enrichedWithEssData);
        cloneMedia.setCastingDeviceReferrer(this.castingDeviceReferrer);
        cloneMedia.setWsPartnerId(this.wsPartnerId);
        cloneMedia.setAppName(appName);
        cloneMedia.setAppType(appType);
        // This call must stay after setProducer, because setProducer resets useMasterbrandProducer
        // to false. Moving it earlier would lose the masterbrand choice in the clone.
        cloneMedia.setUseMasterbrandProducer(useMasterbrandProducer);

        return cloneMedia;
    }

    public MediaConsumptionMode getConsumptionMode() {
        return consumptionMode;
    }

    public String getEpisodeId() {
        return episodeMediaId.getValue();
    }

    public MediaId getEpisodeIdObject() {
        return episodeMediaId;
    }

    public MediaInitiationType getInitiationType() {
        return initiationType;
    }

    public Boolean getIsBuffering() {
        return buffering;
    }

    public Boolean getIsEmbedded() {
        return embedded;
    }

    public Boolean getIsPlaying() {
        return playing;
    }

    public String getLanguage() {
        return language;
    }

    public long getLength() {
        return length;
    }

    /**
     * Integer division truncates to whole seconds, and Math.min caps the result before the int
     * cast. For example, 90500 ms gives 90.
     */
    public int getLengthInSeconds() {
        return (int) Math.min(Integer.MAX_VALUE, (getLength() / 1000));
    }

    public String getMasterbrand() {
        return masterbrand;
    }

    public String getMediaPlayerName() {
        return mediaPlayerName;
    }

    public String getMediaPlayerVersion() {
        return mediaPlayerVersion;
    }

    public String getMediaset() {
        return mediaset;
    }

    public String getName() {
        return name;
    }

    public String getNonPipsContentId() {
        return nonPipsContentMediaId.getValue();
    }

    public MediaId getNonPipsContentIdObject() {
        return nonPipsContentMediaId;
    }

    public Boolean getPlaybackStarted() {
        return playbackStarted;
    }

    public String getPlaylist() {
        return playlist;
    }

    public String getProducer() {
        return producer;
    }

    /**
     * Retrieves Producer ID
     *
     * @return if media is set to use masterbrand producer ID, looks up the producer of the masterbrand
     * and returns its id
     * <p>
     * If Producer is not masterbrand, then we refer to the Producer list; on any failure return 0
     */
    public int getProducerId() {
        int producerId = 0;

        try {
            try {
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();

                // In masterbrand mode, the masterbrand is mapped to a producer name through remote
                // config when a masterbrand config is present. Otherwise the Masterbrand enum
                // constant's own producer supplies the id.
                if (useMasterbrandProducer) {
                    if (remoteConfigManager.hasMasterbrandConfig()) {
                        String producer = remoteConfigManager.getProducerByMasterbrand(masterbrand);
                        producerId = remoteConfigManager.getProducer(producer);
                    } else {
                        // Masterbrand.valueOf throws for a null masterbrand or for a name with no
                        // matching constant. The catch below logs that and leaves producerId at 0.
                        producerId = Masterbrand.valueOf(masterbrand).getProducer().getId();
                    }
                } else {
                    if (remoteConfigManager.hasProducerConfig()) {
                        // The producer is upper-cased with Locale.ROOT to match the stored form.
                        // If producer is null, this line throws, and the method returns 0.
                        producerId = remoteConfigManager.getProducer(producer.toUpperCase(Locale.ROOT));
                    } else {
                        producerId = Producer.valueOf(producer.toUpperCase(Locale.ROOT)).getId();
                    }
                }
            } catch (Exception e) {
                // An Exception is logged through EchoDebug, and any other Throwable is caught by
                // the outer block without logging. In both cases the method returns 0.
                EchoDebug.log(EchoDebugLevel.ERROR, e.getMessage(), e);
            }
        } catch (Throwable t) {
        }

        return producerId;
    }

    public MediaRetrievalType getRetrievalType() {
        // A null consumption mode yields null instead of a retrieval type. DOWNLOAD maps to
        // DOWNLOAD, and every other mode counts as STREAM.
        if (isValidConsumptionMode() == false) {
            return null;
        } else if (isDownload()) {
            return MediaRetrievalType.DOWNLOAD;
        }
        return MediaRetrievalType.STREAM;
    }

    public String getSeriesId() {
        return seriesMediaId.getValue();
    }

    public MediaId getSeriesIdObject() {
        return seriesMediaId;
    }

    public String getServiceId() {
        return serviceMediaId.getValue();
    }

    public MediaId getServiceIdObject() {
        return serviceMediaId;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getTransferFormat() {
        return transferFormat;
    }

    public String getTransportMode() {
        return transportMode;
    }

    public MediaClipType getType() {
        return clipType;
    }

    public String getVersionId() {
        return versionMediaId.getValue();
    }

    public MediaId getVersionIdObject() {
        return versionMediaId;
    }

    public String getVpId() {
        return vpMediaId.getValue();
    }

    public MediaId getVpIdObject() {
        return vpMediaId;
    }

    public String getWsPartnerId() {
        return wsPartnerId;
    }

    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    public boolean isDownload() {
        return (consumptionMode == MediaConsumptionMode.DOWNLOAD);
    }

    public boolean isEnrichedWithEssData() {
        return enrichedWithEssData;
    }

    public boolean isLive() {
        return (consumptionMode == MediaConsumptionMode.LIVE);
    }

    public boolean isOnDemand() {
        return (consumptionMode == MediaConsumptionMode.ON_DEMAND);
    }

    public boolean isValidAvType() {
        return (avType != null);
    }

    public boolean isValidConsumptionMode() {
        return (consumptionMode != null);
    }

    public void setAdsEnabled(boolean adsEnabled) {
        this.adsEnabled = adsEnabled;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setAvType(MediaAvType avType) {
        this.avType = avType;

        if (!isValidAvType()) {
            EchoDebug.reportError(new RuntimeException("MediaAv Type must be a valid MediaAvType you are attempting to set " + avType), true);
        }
    }

    public void setBrandId(String brandId) {
        // The label name passed to the cleanser (brand here, series and non_pips_content_id in the
        // sibling setters) identifies the field being cleansed. Clip, episode, service, version
        // and vp ids are stored without cleansing.
        String cleansedLabel = labelCleanser.cleanLabelValue("brand", brandId);
        brandMediaId.setValue(cleansedLabel);
    }

    public void setCastingDeviceReferrer(String castingDeviceReferrer) {
        this.castingDeviceReferrer = castingDeviceReferrer;
    }

    public void setClipId(String clipId) {
        clipMediaId.setValue(clipId);
    }

    public void setConsumptionMode(MediaConsumptionMode consumptionMode) {
        this.consumptionMode = consumptionMode;

        if (!isValidConsumptionMode()) {
            EchoDebug.reportError(new RuntimeException("Consumption mode must be a valid MediaConsumptionMode type you are attempting to set " + consumptionMode), true);
        }
    }

    public void setEnrichedWithEssData(boolean enrichedWithEssData) {
        this.enrichedWithEssData = enrichedWithEssData;
    }

    public void setEpisodeId(String episodeId) {
        episodeMediaId.setValue(episodeId);
    }

    public void setInitiationType(MediaInitiationType initiationType) {
        this.initiationType = initiationType;
    }

    public void setIsBuffering(Boolean isBuffering) {
        buffering = isBuffering;
    }

    public void setIsEmbedded(Boolean isEmbedded) {
        embedded = isEmbedded;
    }

    public void setIsPlaying(Boolean isPlaying) {
        playing = isPlaying;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Null and non-positive values are ignored, so once a length is set it can only be replaced by
     * another positive value, never cleared.
     */
    public void setLength(Long lengthMs) {
        if (isPositiveLength(lengthMs)) {
            length = lengthMs;
        }
    }

    public void setMasterbrand(String masterbrand) {
        this.masterbrand = masterbrand;
    }

    public void setMediaPlayerName(String mediaPlayerName) {
        this.mediaPlayerName = mediaPlayerName;
    }

    public void setMediaPlayerVersion(String mediaPlayerVersion) {
        this.mediaPlayerVersion = mediaPlayerVersion;
    }

    public void setMediaset(String mediaset) {
        // Blank input is ignored instead of clearing the field. After setMediaset(" x "), a later
        // setMediaset(" ") leaves "x" in place.
        if (mediaset != null) {
            String _t = mediaset.trim();
            if (_t.length() != 0) {
                this.mediaset = _t;
            }
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNonPipsContentId(String nonPipsContentId) {
        String cleansedLabel = labelCleanser.cleanLabelValue("non_pips_content_id", nonPipsContentId);
        nonPipsContentMediaId.setValue(cleansedLabel);
    }

    public void setPlaybackStarted(Boolean playbackStarted) {
        this.playbackStarted = playbackStarted;
    }

    public void setPlaylist(String playlist) {
        this.playlist = playlist;
    }

    public void setProducer(Producer producer) {
        useMasterbrandProducer = false;
        if (producer != null) {
            // An enum producer is stored as its toString() upper-cased, the same form the String
            // overload produces.
            this.producer = producer.toString().toUpperCase(Locale.ROOT);
        } else {
            this.producer = null;
        }
    }

    public void setProducer(String producer) {
        useMasterbrandProducer = false;
        // Empty strings and the text null in any casing mean no producer. For example, "Null"
        // clears the field, while "abc" is stored as "ABC".
        if (producer != null && !producer.isEmpty() && !producer.toLowerCase(Locale.ROOT).equals("null")) {
            this.producer = producer.toUpperCase(Locale.ROOT);
        } else {
            this.producer = null;
        }
    }

    public void setProducerByMasterbrand(String masterbrand) {
        useMasterbrandProducer = true;
        // The same null-text rule applies here to masterbrand. Unlike setMasterbrand, this method
        // also upper-cases the value and switches getProducerId to the masterbrand lookup.
        if (masterbrand != null && !masterbrand.isEmpty() && !masterbrand.toLowerCase(Locale.ROOT).equals("null")) {
            this.masterbrand = masterbrand.toUpperCase(Locale.ROOT);
        } else {
            this.masterbrand = null;
        }
    }

    public void setSeriesId(String seriesId) {
        String cleansedLabel = labelCleanser.cleanLabelValue("series", seriesId);
        seriesMediaId.setValue(cleansedLabel);
    }

    public void setServiceId(String serviceId) {
        serviceMediaId.setValue(serviceId);
    }

    public void setSupplier(String supplier) {
        if (supplier != null) {
            String _t = supplier.trim();
            if (_t.length() != 0) {
                this.supplier = _t;
            }
        }
    }

    public void setTransferFormat(String transferFormat) {
        if (transferFormat != null) {
            String _t = transferFormat.trim();
            if (_t.length() != 0) {
                this.transferFormat = _t;
            }
        }
    }

    public void setTransportMode(String transportMode) {
        this.transportMode = transportMode;
    }

    public void setType(MediaClipType clipType) {
        this.clipType = clipType;
    }

    public void setUseMasterbrandProducer(boolean useMasterbrandProducer) {
        this.useMasterbrandProducer = useMasterbrandProducer;
    }

    public void setVersionId(String productionId) {
        versionMediaId.setValue(productionId);
    }

    public void setVpId(String vpId) {
        vpMediaId.setValue(vpId);
    }

    public void setWsPartnerId(String wsPartnerId) {
        this.wsPartnerId = wsPartnerId;
    }
}
