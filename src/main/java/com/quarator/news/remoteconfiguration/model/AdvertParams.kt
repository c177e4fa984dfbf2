/*
 * Holds the advertising settings read from remote configuration. Gson fills them by matching each
 * annotated property to its JSON key and every other property to its own name. Screen-level
 * switches, session limits and feed slot numbers sit directly on the class. The nested models
 * carry per-slot detail: index entries group ad positions by index id, and each position lists its
 * targeting pairs and allowed sizes. Implementing Serializable lets the tree be stored or passed
 * as one object, so the nested Optimizely and ad models implement it too.
 */
package com.quarator.news.remoteconfiguration.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Built through the no-argument constructor, so any key absent from the JSON leaves the initial
 * value shown below, such as false, 0 or an empty collection.
 */
@Keep
class AdvertParams : Serializable {

    @SerializedName("ad_targeting")
    var targeting: HashMap<String, Any> = HashMap()

    @SerializedName("ad_prerollEnabled")
    var prerollEnabled: Boolean = false

    @SerializedName("ad_articleEnabled")
    var articleEnabled: Boolean = false

    @SerializedName("ad_indexEnabled")
    var indexEnabled: Boolean = false

    @SerializedName("ad_maxInterstitialAdsPerSession")
    var maxInterstitialAdsPerSession: Int = 0

    @SerializedName("ad_freqOfInterstitialSeconds")
    var freqOfInterstitialSeconds: Long = 0

    @SerializedName("ad_interstitialEnabled")
    var interstitialEnabled: Boolean = false

    @SerializedName("ad_myNewsByTopicCarouselMpuPosition")
    var myNewsByTopicCarouselMpuPosition: Int = 0

    @SerializedName("ad_myNewsByTopicStandardMpuPosition")
    var myNewsByTopicStandardMpuPosition: Int = 0

    @SerializedName("ad_myNewsByTopicStandardBannerPosition")
    var myNewsByTopicStandardBannerPosition: Int = 0

    @SerializedName("ad_myNewsByTopicCarouselBannerPosition")
    var myNewsByTopicCarouselBannerPosition: Int = 0

    @SerializedName("ad_myNewsByTopicCompactMpuPosition")
    var myNewsByTopicCompactMpuPosition: Int = 0

    @SerializedName("ad_myNewsByTopicCompactBannerPosition")
    var myNewsByTopicCompactBannerPosition: Int = 0

    @SerializedName("ad_myNewsByTimeStandardMpuPosition")
    var myNewsByTimeStandardMpuPosition: Int = 0

    @SerializedName("ad_myNewsByTimeStandardBannerPosition")
    var myNewsByTimeStandardBannerPosition: Int = 0

    @SerializedName("ad_myNewsByTimeCompactMpuPosition")
    var myNewsByTimeCompactMpuPosition: Int = 0

    @SerializedName("ad_myNewsByTimeCompactBannerPosition")
    var myNewsByTimeCompactBannerPosition: Int = 0

    /**
     * Supported Ad sizes for article and index screens
     */
    @SerializedName("indexes")
    var indexes: ArrayList<IndexAdsModel> = ArrayList()

    @SerializedName("articles")
    var articles: ArrayList<AdvertPositions> = ArrayList()

    @SerializedName("features")
    var features: HashMap<String, Boolean>? = null

    var optimizely: Optimizely? = null

    var newstream: NewstreamModel? = null

    inner class NewstreamModel {
        inner class NewstreamModelInstance
    }

    @Keep
    class Optimizely : Serializable {
        val sdkKey: String? = null
        val datafileEndpoint: String? = null
    }

    /**
     * Index model
     */
    @Keep
    class IndexAdsModel : Serializable {
        var indexId: String? = null
        var adPositions: ArrayList<AdvertPositions>? = null
    }

    /**
     *Ad position model
     */
    @Keep
    class AdvertPositions : Serializable {
        /**
         * All three are nullable, so a position entry missing any of these keys leaves that field
         * null rather than empty.
         */
        var position: Int? = null
        var customTargeting: HashMap<String, String>? = null
        var adSizes: ArrayList<AdvertSize>? = null
    }

    /**
     * Ad size model
     */
    @Keep
    class AdvertSize : Serializable {
        var size: String? = null
        var templateId: String? = null
        var width: Int = 0
        var height: Int = 0
    }

    companion object {
        /**
         * Fixes the serialization version instead of letting Java compute one from the class
         * shape.
         */
        private const val serialVersionUID = 1L
    }
}
