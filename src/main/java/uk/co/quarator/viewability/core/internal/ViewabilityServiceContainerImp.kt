/*
 * Maps screen keys to services, each held through a soft reference next to the config it was built
 * with. configure drops a superseded old key, then reuses the entry for the key only if its config
 * is equal and the service is still reachable. Otherwise it pauses the previous service under that
 * key, builds a new one and prunes entries whose services were garbage collected. Because only
 * soft references are kept, a service can vanish under memory pressure unless something else holds
 * it.
 */
package uk.co.quarator.viewability.core.internal

import android.util.Log
import java.lang.ref.SoftReference
import org.koin.core.Koin
import org.koin.java.KoinJavaComponent
import uk.co.quarator.viewability.core.Config

internal class ViewabilityServiceContainerImp(private val config: Config) : ViewabilityServiceContainer {

    data class ServiceEntry(
        private var service: SoftReference<ViewabilityService>,
        private var config: Config
    ){
        fun getConfig(): Config = config
        fun getService(): SoftReference<ViewabilityService> = service
    }

    private val entriesByKey = hashMapOf<Any, ServiceEntry>()

    private fun createService(
        config: Config,
        key: Any,
        koin: Koin
    ): ViewabilityService {
        // Any live service already stored under this key is paused before it is replaced.
        entriesByKey[key]?.getService()?.get()?.pause()
        val service = ViewabilityServiceImp(config = config, koin = koin)
        val serviceEntry = ServiceEntry(SoftReference(service), config)
        entriesByKey[key] = serviceEntry
        return service
    }

    private fun findService(
        config: Config,
        key: Any
    ): ViewabilityService? {
        val serviceEntry = entriesByKey[key]
        // A config change forces a new service even when the old one is still alive.
        return  if (serviceEntry != null && config == serviceEntry.getConfig()){
            serviceEntry.getService().get()
        } else{
            null
        }
    }

    private fun getOrCreateService(
        config: Config,
        key: Any,
        koin: Koin
    ): ViewabilityService = findService(config, key) ?: createService(config, key, koin)
        .also { removeCollectedServices(key) }

    override fun configure(
        screenKey: Any,
        oldScreenKey: Any?,
        newConfig: Config?,
        koin: Koin
    ): ViewabilityService {

        if (oldScreenKey != null && oldScreenKey != screenKey) {
            deleteServiceByKey(oldScreenKey)
        }

        return getOrCreateService(
            config = newConfig ?: config,
            key = screenKey,
            koin = koin
        )
    }

    private fun removeCollectedServices(excludeKey: Any){
        val keysNotFound = mutableListOf<Any>()
        entriesByKey.keys.forEach { key ->
            val service = entriesByKey[key]?.getService()?.get()
            if (service == null){
                keysNotFound.add(key)
            }
        }
        keysNotFound.forEach{
            entriesByKey.remove(it)
        }
        Log.d("ViewabilityServiceContainer", "Removing ${keysNotFound.size} records, leaving ${entriesByKey.keys.size} items, added Service for $excludeKey")
    }

    override fun deleteServiceByKey(screenKey: Any) {
        val entry = entriesByKey[screenKey]
        // Pausing before removal stops the service from tracking after its screen is gone.
        entry?.getService()?.get()?.pause()
        entriesByKey.remove(screenKey)
    }

    override fun serviceForKey(screenKey: Any): ViewabilityService? {
        return entriesByKey[screenKey]?.getService()?.get()
    }

    override fun configure(
        screenKey: Any,
        oldScreenKey: Any?,
        newConfig: Config?
    ): ViewabilityService {
        // Uses the global Koin instance.
        return configure(screenKey, oldScreenKey, newConfig, KoinJavaComponent.getKoin())
    }
}
