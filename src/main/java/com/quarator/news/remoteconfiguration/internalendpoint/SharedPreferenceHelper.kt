/*
 * Reads developer endpoint settings from the default shared preferences, resolving each key name
 * from a string resource through the stored Context. A missing key yields an empty string or the
 * caller's default, never null.
 */
package com.quarator.news.remoteconfiguration.internalendpoint

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.quarator.news.remoteconfiguration.R
import com.quarator.news.remoteconfiguration.model.EndPointType

internal class SharedPreferenceHelper(context: Context) {
    private var context: Context? = context
    private var preferences: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(context)

    fun getPreferenceValue(preferenceKeyResource: Int): String {
        return preferences!!.getString(context!!.getString(preferenceKeyResource), "") ?: ""
    }

    /**
     * The secure and insecure media selector types have their own keys. Every other type,
     * including MEDIA, uses the general media selector key, which is also the key
     * getPreferenceKeyRes gives MEDIA.
     */
    fun getMediaSelectorEndpoint(endpointType: EndPointType): String {
        return when (endpointType) {
            EndPointType.MEDIA_SELECTOR_INSECURE -> preferences!!.getString(context!!.getString(R.string.pref_key_internal_endpoint_media_selector_insecure), "") ?: ""
            EndPointType.MEDIA_SELECTOR_SECURE -> preferences!!.getString(context!!.getString(R.string.pref_key_internal_endpoint_media_selector_secure), "") ?: ""
            else -> preferences!!.getString(context!!.getString(R.string.pref_key_internal_endpoint_media_selector), "") ?: ""
        }
    }

    /**
     * The default is returned both when the key is absent and when getString yields null.
     */
    fun getVisualJournalismBaseUrl(defaultValue: String): String {
        return preferences!!.getString(context!!.getString(R.string.pref_key_internal_visual_journalism_base_url), defaultValue) ?: defaultValue
    }

    fun getSandboxEndpoint(): String {
        return preferences!!.getString(context!!.getString(R.string.pref_key_internal_sandbox_endpoint), "") ?: ""
    }
}
