/*
 * Rewrites endpoint entries from a remote configuration map according to developer settings held
 * in shared preferences. findEndpoint looks up the requested type by its lowercase name and sends
 * it to a per-type helper. resolveHref handles test, direct-origin and sandbox host swaps,
 * applyEnvironment swaps environment segments in media selector URLs, and separate helpers cover
 * the image, search-topic and visual journalism entries. Each result is rewrapped in a new
 * EndPointParam whose flag and ttl are either fixed or taken from the remote entry. Preferences
 * are read again on every call, so a changed setting applies to the next lookup.
 */
package com.quarator.news.remoteconfiguration.internalendpoint

import android.content.Context
import com.quarator.news.remoteconfiguration.R
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration
import com.quarator.news.remoteconfiguration.model.EndPointParam
import com.quarator.news.remoteconfiguration.model.EndPointType
import java.net.MalformedURLException
import java.net.URL

internal class InternalEndpointsConfiguration(context: Context) : BaseEndpointsConfiguration(context) {
    /**
     * Both fields are set during construction and no code here reassigns them, which is what the
     * !! dereferences in every helper rely on.
     */
    private var context: Context? = context
    private var sharedPreferenceHelper: SharedPreferenceHelper? = SharedPreferenceHelper(context)
    /**
     * Maps a type to the string resource naming the preference that stores its developer setting.
     * CONTENT and COMMENTARY share one key. Types without a key, such as ICHEF and
     * VISUAL_JOURNALISM, get 0, and resolveHref then leaves their href untouched.
     */
    private fun getPreferenceKeyRes(type: EndPointType): Int {
        return when (type) {
            EndPointType.HANDRAIL_LIST -> R.string.pref_key_internal_endpoint_handrail
            EndPointType.SEARCH_TOPICS -> R.string.pref_key_internal_endpoint_search_topics
            EndPointType.FOLLOW_TOPICS -> R.string.pref_key_internal_endpoint_follow_topics
            EndPointType.CONTENT, EndPointType.COMMENTARY -> R.string.pref_key_internal_endpoint_cps_content
            EndPointType.RESOLVER -> R.string.pref_key_internal_endpoint_cps_resolver
            EndPointType.MEDIA_SELECTOR_SECURE -> R.string.pref_key_internal_endpoint_media_selector_secure
            EndPointType.MEDIA_SELECTOR_INSECURE -> R.string.pref_key_internal_endpoint_media_selector_insecure
            EndPointType.MEDIA -> R.string.pref_key_internal_endpoint_media_selector
            EndPointType.POLICY -> R.string.pref_key_internal_endpoint_policy
            EndPointType.LAYOUT -> R.string.pref_key_internal_endpoint_layouts
            EndPointType.AD_UNIT -> R.string.pref_key_internal_endpoint_ad_unit
            // 0 means there is no preference key for this type
            else -> 0
        }
    }

    private fun resolveHref(endPoints: Map<String, EndPointParam>, type: EndPointType, preferenceResource: Int): String? {
        val endPointParam = endPoints[type.toLowerCaseName()]
        var href = (if (endPointParam == null) null else endPointParam.href) ?: return null
        if (preferenceResource != 0) {
            if (isTestCdn(preferenceResource)) {
                href = href.replace(".api.", ".test.api.")
            }
            if (isDirect(preferenceResource)) {
                href = href.replace("-cdn.", ".")
            }
            if (isSandbox(preferenceResource)) {
                try {
                    val origUrl = URL(href)
                    href = sharedPreferenceHelper!!.getSandboxEndpoint() + origUrl.file
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
            }
        }
        return href
    }

    /**
     * Returns true for both test_cdn and test_direct, so the test-host rewrite also applies when
     * test direct mode is selected.
     */
    private fun isTestCdn(preferenceResource: Int): Boolean {
        val value = sharedPreferenceHelper!!.getPreferenceValue(preferenceResource)
        return context!!.getString(R.string.test_cdn) == value || context!!.getString(R.string.test_direct) == value
    }

    /**
     * Media selector entries skip resolveHref. Only the environment segment is swapped, using the
     * setting that getMediaSelectorEndpoint picks for this type.
     */
    private fun getMediaSelectorHref(endPoints: Map<String, EndPointParam>, type: EndPointType): String? {
        val endPointParam = endPoints[type.toLowerCaseName()]
        val href = if (endPointParam == null) null else endPointParam.href
        return applyEnvironment(type, href)
    }

    /**
     * The preference holds a single string, so the sandbox value never combines with the test or
     * direct rewrites.
     */
    private fun isSandbox(preferenceResource: Int): Boolean {
        val value = sharedPreferenceHelper!!.getPreferenceValue(preferenceResource)
        return context!!.getString(R.string.sandbox) == value
    }

    /**
     * When the image chef preference equals the int environment resource, returns the href with
     * int. inserted directly before the first occurrence of the substring searched by indexOf. Any
     * other setting, or a missing href, passes the value through unchanged.
     */
    private fun getImageChefHref(endPoints: Map<String, EndPointParam>, type: EndPointType): String? {
        val endPointParam = endPoints[type.toLowerCaseName()]
        val href = if (endPointParam == null) null else endPointParam.href
        return if (href != null) {
            val env = sharedPreferenceHelper!!.getPreferenceValue(R.string.pref_key_internal_endpoint_image_chef)
            if (context!!.getString(R.string.bbc_environment_int) == env) {
                val index = href.indexOf("bbci.")
                val start = href.substring(0, index)
                val end = href.substring(index, href.length)
                start + "int." + end
            } else {
                href
            }
        } else {
            href
        }
    }

    /**
     * Only hrefs that contain the marker substring go through the full resolveHref rewriting. All
     * others have their {env} placeholder filled with live, so no developer setting affects them.
     */
    private fun getSearchTopicsHref(endPoints: Map<String, EndPointParam>, type: EndPointType, preferenceResource: Int): String? {
        val endPointParam = endPoints[type.toLowerCaseName()]
        var href = if (endPointParam == null) null else endPointParam.href
        href = if (href != null && href.contains("trevor")) {
            resolveHref(endPoints, type, preferenceResource)
        } else {
            href?.replace("{env}", "live")
        }
        return href
    }

    private fun applyEnvironment(type: EndPointType, origUrl: String?): String? {
        var origUrl = origUrl
        val env = sharedPreferenceHelper!!.getMediaSelectorEndpoint(type)
        if (env == context!!.getString(R.string.bbc_environment_int)) {
            origUrl = origUrl?.replace(".live.", ".int.")
        } else if (env == context!!.getString(R.string.bbc_environment_stage)) {
            origUrl = origUrl?.replace(".live.", ".stage.")
        } else if (env == context!!.getString(R.string.bbc_environment_test)) {
            origUrl = origUrl?.replace(".live.", ".test.")
        }
        return origUrl
    }

    /**
     * The preference read falls back to the remote href, or to an empty string when the entry is
     * absent. A stored value that differs from the policy_default_value sentinel, ignoring case,
     * replaces the entry with flag green and ttl 3600. When nothing is stored, the remote href
     * comes back and is rewrapped the same way unless it matches the sentinel. A sentinel match
     * returns the original entry.
     */
    private fun applyVisualJournalismOverride(endPointParam: EndPointParam?): EndPointParam? {
        val defaultUrl = if (endPointParam == null) null else endPointParam.href
        val url = sharedPreferenceHelper!!.getVisualJournalismBaseUrl(defaultUrl.orEmpty())
        return if (url != null) {
            if (!context!!.getString(R.string.policy_default_value).equals(url, ignoreCase = true)) {
                EndPointParam("green", 3600, url)
            } else {
                endPointParam
            }
        } else {
            null
        }
    }

    /**
     * Returns true for live_direct and test_direct. The direct rewrite strips -cdn. from the host,
     * so a-cdn.host becomes a.host.
     */
    private fun isDirect(preferenceResource: Int): Boolean {
        val value = sharedPreferenceHelper!!.getPreferenceValue(preferenceResource)
        return context!!.getString(R.string.live_direct) == value || context!!.getString(R.string.test_direct) == value
    }

    /**
     * Returns null, without reading any preference, when the map is null or has no entry under the
     * type's lowercase name. HANDRAIL_LIST, FOLLOW_TOPICS and AD_UNIT get flag green with ttl 600.
     * CONTENT, LAYOUT and POLICY keep the remote flag and ttl. The other rewritten types get ttl
     * 0. If a helper returns null, the result is null rather than the unmodified entry.
     */
    override fun findEndpoint(endPoints: Map<String, EndPointParam>?, endpoint: EndPointType): EndPointParam? {
        val baseEndpoint = endPoints?.get(endpoint.toLowerCaseName())
        var endpointParam: EndPointParam? = null
        if (baseEndpoint != null && endPoints != null) {
            val preferenceResource = getPreferenceKeyRes(endpoint)
            when (endpoint) {
                EndPointType.HANDRAIL_LIST -> {
                    val handRailHref = resolveHref(endPoints, endpoint, preferenceResource)
                    if (handRailHref != null) {
                        endpointParam = EndPointParam("green", 600, handRailHref)
                    }
                }
                EndPointType.FOLLOW_TOPICS -> {
                    val followTopicsHref = resolveHref(endPoints, endpoint, preferenceResource)
                    if (followTopicsHref != null) {
                        endpointParam = EndPointParam("green", 600, followTopicsHref)
                    }
                }
                EndPointType.CONTENT -> {
                    val contentHref = resolveHref(endPoints, endpoint, preferenceResource)
                    if (contentHref != null) {
                        endpointParam = EndPointParam(baseEndpoint.flag, baseEndpoint.ttl, contentHref)
                    }
                }
                EndPointType.LAYOUT -> {
                    val layoutHref = resolveHref(endPoints, endpoint, preferenceResource)
                    if (layoutHref != null) {
                        endpointParam = EndPointParam(baseEndpoint.flag, baseEndpoint.ttl, layoutHref)
                    }
                }
                EndPointType.COMMENTARY -> {
                    val commentaryHref = resolveHref(endPoints, endpoint, preferenceResource)
                    if (commentaryHref != null) {
                        endpointParam = EndPointParam("green", 0, commentaryHref)
                    }
                }
                EndPointType.RESOLVER -> {
                    val resolverHref = resolveHref(endPoints, endpoint, preferenceResource)
                    if (resolverHref != null) {
                        endpointParam = EndPointParam("green", 0, resolverHref)
                    }
                }
                // All three media selector types share getMediaSelectorHref and differ only in
                // which stored setting is consulted.
                EndPointType.MEDIA, EndPointType.MEDIA_SELECTOR_INSECURE, EndPointType.MEDIA_SELECTOR_SECURE -> {
                    val mediaSelector = getMediaSelectorHref(endPoints, endpoint)
                    if (mediaSelector != null) {
                        endpointParam = EndPointParam("green", 0, mediaSelector)
                    }
                }
                EndPointType.POLICY -> {
                    val insecureEndpoint = resolveHref(endPoints, endpoint, preferenceResource)
                    if (insecureEndpoint != null) {
                        endpointParam = EndPointParam(baseEndpoint.flag, baseEndpoint.ttl, insecureEndpoint)
                    }
                }
                EndPointType.SEARCH_TOPICS -> {
                    val preferenceHref = getSearchTopicsHref(endPoints, endpoint, preferenceResource)
                    if (preferenceHref != null) {
                        endpointParam = EndPointParam("green", 0, preferenceHref)
                    }
                }
                EndPointType.AD_UNIT -> {
                    val adsHref = resolveHref(endPoints, endpoint, preferenceResource)
                    if (adsHref != null) {
                        endpointParam = EndPointParam("green", 600, adsHref)
                    }
                }
                EndPointType.ICHEF -> {
                    val ichefHref = getImageChefHref(endPoints, endpoint)
                    if (ichefHref != null) {
                        endpointParam = EndPointParam("green", 0, ichefHref)
                    }
                }
                EndPointType.VISUAL_JOURNALISM -> {
                    endpointParam = applyVisualJournalismOverride(endPoints[endpoint.toLowerCaseName()])
                }
                else -> {
                    // Types without a case here are returned exactly as configured remotely.
                    endpointParam = endPoints[endpoint.toLowerCaseName()]
                }
            }
        }
        return endpointParam
    }
}
