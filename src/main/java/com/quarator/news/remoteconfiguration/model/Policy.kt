/*
 * Policy model where version (0.0), killSwitch (false) and endpoints (null) have defaults; every
 * other field must be passed, and @Keep stops code shrinking from removing it.
 */
package com.quarator.news.remoteconfiguration.model

import androidx.annotation.Keep

@Keep
data class Policy(
        val version: Float = 0.0f,
        val flavour: String?,
        val killSwitch: Boolean = false,
        val endpoints: Map<String, EndPointParam>? = null,
        val imageChefRecipes: ArrayList<Int>,
        val passportBrowserPresentationModes: List<String>,
        val ad_settings: AdvertParams?,
        val newstream : Newstream,
        val featureSet: Map<String, Feature>,
)
