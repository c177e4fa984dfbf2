/*
 * Wraps another ConfigMap so that each typed lookup first checks the override map for the key and
 * uses that value if it has the matching type. Otherwise it falls back to the wrapped map, and
 * every resolved key and value is logged under the "RemoteConfig" tag.
 */
package uk.co.quarator.nswapps.remoteconfig.news.repository

import android.util.Log
import uk.co.quarator.nswapps.remoteconfig.news.utils.ConfigMap

class TestableRemoteConfig(val baseConfigMap: ConfigMap,
                           val overrideValues: Map<String, Any>) : ConfigMap {

   override fun booleanFor(key: String): Boolean {
      // An override of the wrong type fails this safe cast and falls through to the base map, for
      // example the Int 5 stored under a key read with longFor.
      val override = overrideValues[key] as? Boolean
      val value = override ?: baseConfigMap.booleanFor(key)
      Log.d("RemoteConfig", "$key -> $value")
      return value
   }

   override fun doubleFor(key: String): Double {
      val override = overrideValues[key] as? Double
      val value = override ?: baseConfigMap.doubleFor(key)
      Log.d("RemoteConfig", "$key -> $value")
      return value
   }

   override fun longFor(key: String): Long {
      val override = overrideValues[key] as? Long
      val value = override ?: baseConfigMap.longFor(key)
      Log.d("RemoteConfig", "$key -> $value")
      return value
   }

   override fun stringFor(key: String): String {
      val value = overrideValues[key] as? String ?: baseConfigMap.stringFor(key)
      Log.d("RemoteConfig", "$key -> $value")
      return value
   }

}
