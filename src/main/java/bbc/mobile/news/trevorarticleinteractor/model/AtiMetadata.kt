/*
 * Carries analytics fields as an AnalyticMetadata. Only countername is non-null; the other fields
 * may be null.
 */
package bbc.mobile.news.trevorarticleinteractor.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AtiMetadata(
        val countername: String,
        val section: String?,
        @SerializedName("content_id") val contentId: String?,
        @SerializedName("content_type") val contentType: String?,
        @SerializedName("page_title") val pageTitle: String?,
        val producer: String?): AnalyticMetadata
