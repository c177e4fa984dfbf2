/*
 * Turns the analytics entry whose provider is "ati_v1" on an ItemContent into an ATI page-view
 * payload and sends it to an AnalyticsService. trackItemContent builds and sends the payload in
 * one step. extractParceledPageView copies the same metadata into ParceledPageView so it can pass
 * through a Parcel, and trackParceledPageView later rebuilds the payload with toATIPayload. Both
 * extraction paths give null when no matching entry exists or it lacks "countername". The tracking
 * methods send nothing when the service or their input is null.
 */
package bbc.mobile.news.v3.common.analytics

import android.os.Parcel
import android.os.Parcelable
import bbc.mobile.news.analytics.AnalyticsService
import bbc.mobile.news.analytics.pageview.PageView
import bbc.mobile.news.v3.model.content.ItemContent
import kotlin.jvm.JvmStatic

object AnalyticsServiceUtils {

    @JvmStatic
    fun trackItemContent(analyticsService: AnalyticsService?, itemContent: ItemContent?) {
        if (itemContent == null) return
        val payload = buildATIPayload(itemContent)
        if (payload != null && analyticsService != null) {
            analyticsService.trackPageView(payload)
        }
    }

    @JvmStatic
    fun extractParceledPageView(itemContent: ItemContent): ParceledPageView? {

        // find takes the first entry with this provider, and a null analytics list also leads to a
        // null result.
        val ati = itemContent.analytics?.find { analyticsItem ->
            analyticsItem.mProvider == "ati_v1"
        }

        ati?.let {
            // The cast is to String?, so a missing key gives null, but a non-String value stored
            // under the key would throw ClassCastException.
            val counterName = it.mMetadata["countername"] as String?
            counterName?.let {

                val section = ati.mMetadata["section"] as String?
                val contentId = ati.mMetadata["content_id"] as String?
                val contentType = ati.mMetadata["content_type"] as String?
                val pageTitle = ati.mMetadata["page_title"] as String?
                val producer = ati.mMetadata["producer"] as String?

                return ParceledPageView(
                    counterName = counterName,
                    section = section,
                    contentId = contentId,
                    contentType = contentType,
                    pageTitle = pageTitle,
                    producer = producer

                )
            }
        }

        return null
    }


    @JvmStatic
    fun trackParceledPageView(analyticsService: AnalyticsService?, parceledPageView: ParceledPageView?) {
        if (parceledPageView == null || analyticsService == null) {
            return
        }
        analyticsService.trackPageView(toATIPayload(parceledPageView))
    }


    @JvmStatic
    fun buildATIPayload(itemContent: ItemContent): PageView.ATIPayload? {

        // Uses the same lookup and keys as extractParceledPageView, so a key changed in one must
        // change in the other to keep direct and parceled tracking alike.
        val ati = itemContent.analytics?.find { analyticsItem ->
            analyticsItem.mProvider == "ati_v1"
        }

        ati?.let {
            val counterName = it.mMetadata["countername"] as String?
            counterName?.let {

                val section = ati.mMetadata["section"] as String?
                val contentId = ati.mMetadata["content_id"] as String?
                val contentType = ati.mMetadata["content_type"] as String?
                val pageTitle = ati.mMetadata["page_title"] as String?
                val producer = ati.mMetadata["producer"] as String?

                return PageView.ATIPayload(
                    counterName,
                    section,
                    contentId,
                    contentType,
                    pageTitle,
                    producer

                )
            }
        }

        return null
    }

    @JvmStatic
    fun toATIPayload(parceledPageView: ParceledPageView): PageView.ATIPayload {
        return PageView.ATIPayload(
            parceledPageView.counterName,
            parceledPageView.section,
            parceledPageView.contentId,
            parceledPageView.contentType,
            parceledPageView.pageTitle,
            parceledPageView.producer
        )
    }

    /**
     * counterName is non-null because extraction only builds an instance once "countername" is
     * present, while the other fields stay null when absent.
     */
    data class ParceledPageView(
        val counterName: String,
        val section: String?,
        val contentId: String?,
        val contentType: String?,
        val pageTitle: String?,
        val producer: String?
    ) : Parcelable {
        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
         * needs to rebuild instances.
         */
        companion object CREATOR : Parcelable.Creator<ParceledPageView> {
            override fun createFromParcel(parcel: Parcel): ParceledPageView {
                return ParceledPageView(parcel)
            }

            override fun newArray(size: Int): Array<ParceledPageView?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Fields are read in exactly the order writeToParcel writes them, and a null counterName
         * read back becomes an empty string to fit the non-null type.
         */
        constructor(parcel: Parcel) : this(
            counterName = parcel.readString() ?: "",
            section = parcel.readString(),
            contentId = parcel.readString(),
            contentType = parcel.readString(),
            pageTitle = parcel.readString(),
            producer = parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(counterName)
            parcel.writeString(section)
            parcel.writeString(contentId)
            parcel.writeString(contentType)
            parcel.writeString(pageTitle)
            parcel.writeString(producer)
        }

        /**
         * Zero means the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }
    }
}
