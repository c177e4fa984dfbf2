/*
 * Adapts a FirebaseRemoteConfig to the ConfigMap interface through an anonymous object whose typed
 * lookups delegate straight to the receiver's matching getters.
 */
package uk.co.quarator.nswapps.remoteconfig.news.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

fun FirebaseRemoteConfig.toEntity(): ConfigMap =
        object: ConfigMap {
            override fun booleanFor(key: String): Boolean = getBoolean(key)
            override fun doubleFor(key: String): Double = getDouble(key)
            override fun longFor(key: String): Long = getLong(key)
            override fun stringFor(key: String): String = getString(key)
        }
