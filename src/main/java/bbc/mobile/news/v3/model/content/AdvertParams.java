/*
 * Holds advert settings as public fields. These cover on/off switches for article, index,
 * interstitial and preroll adverts, slot positions for each layout, interstitial frequency and a
 * per-session cap, and a targeting map. They also hold per-newstream ad units and positions, and
 * the ad-unit naming found under the gama key. The class is Serializable with a fixed
 * serialVersionUID.
 */
package bbc.mobile.news.v3.model.content;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Advert settings deserialized from JSON.
 */
public class AdvertParams implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1;

    public int mAd_articleBannerPosition;
    public int mAd_articleMpuPosition;
    public boolean mAd_articleEnabled;
    public boolean mAd_indexEnabled;
    public boolean mAd_interstitialEnabled;
    public long mAd_freqOfInterstitialSeconds;
    public int mAd_maxInterstitialAdsPerSession;
    public int mAd_myNewsByTopicStandardBannerPosition;
    public int mAd_myNewsByTopicStandardMpuPosition;
    public int mAd_myNewsByTopicCompactBannerPosition;
    public int mAd_myNewsByTopicCompactMpuPosition;
    public int mAd_myNewsByTopicCarouselBannerPosition;
    public int mAd_myNewsByTopicCarouselMpuPosition;
    public int mAd_myNewsByTimeStandardBannerPosition;
    public int mAd_myNewsByTimeStandardMpuPosition;
    public int mAd_myNewsByTimeCompactBannerPosition;
    public int mAd_myNewsByTimeCompactMpuPosition;
    public boolean mAd_prerollEnabled;
    public NewstreamModel mNewstream;
    /**
     * Initialised to an empty map, so it stays non-null when the JSON has no targeting entry.
     */
    public HashMap<String, Object> mAd_targeting = new HashMap<>();
    /**
     * Only this field and the nested gama types carry explicit SerializedName keys. The other
     * fields are matched by whatever naming policy the parser uses.
     */
    @SerializedName("gama")
    public GamaConfig mGama;


    /**
     * Maps the gama JSON object. Its dfp entry gives the root ad unit and the phone and tablet
     * top-level ad units.
     */
    public class GamaConfig {
        @SerializedName("dfp")
        public DFPConfig mDfp;

        public class DFPConfig {
            @SerializedName("rootAdUnit")
            public String mRootAdUnit;
            @SerializedName("topLevelAdUnit")
            public AdvertUnits mTopLevelAdUnit;

            /**
             * A nested type, distinct from the top-level AdvertUnits class in this package. That
             * class has the same two fields but no SerializedName keys.
             */
            public class AdvertUnits {
                @SerializedName("phone")
                public String mPhone;
                @SerializedName("tablet")
                public String mTablet;
            }
        }
    }

    /**
     * Per-newstream advert setup. Each instance pairs a newstream id with a second-level ad unit,
     * a native template id, and the list positions where adverts go.
     */
    public class NewstreamModel {
        public NewstreamModelInstance[] mInstances;

        public class NewstreamModelInstance {
            public String mNewstreamId;
            public String mSecondLevelAdUnit;
            public String mNativeAdTemplateId;
            public int[] mAdPositions;
        }
    }
}
