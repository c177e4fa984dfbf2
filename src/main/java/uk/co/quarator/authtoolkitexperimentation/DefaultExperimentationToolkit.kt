/*
 * Assigns this instance's user to experiment variants and reports campaign activations and events
 * to a tracker. Construction blocks for up to three seconds to fetch a config file, and a model
 * factory is built from it. If the fetch yields nothing, the factory stays null, so getVariant
 * returns null and the other calls do nothing. Models are created lazily for each experiment key
 * and cached. Each campaign is activated at most once per instance, either directly or before the
 * first event sent for it.
 */
package uk.co.quarator.authtoolkitexperimentation

import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import uk.co.quarator.authtoolkitexperimentation.data.ExperimentConfigDataModel
import uk.co.quarator.authtoolkitexperimentation.data.ExperimentModel
import uk.co.quarator.authtoolkitexperimentation.interfaces.ExperimentFetcher
import uk.co.quarator.authtoolkitexperimentation.interfaces.ExperimentModelFactory
import uk.co.quarator.authtoolkitexperimentation.interfaces.ExperimentTracker
import uk.co.quarator.authtoolkitexperimentation.interfaces.ExperimentationToolkit
import uk.co.quarator.authtoolkitshared.EventKey
import uk.co.quarator.authtoolkitshared.ExperimentKeys
import uk.co.quarator.authtoolkitshared.Variant

internal class DefaultExperimentationToolkit(
    private val fetcher: ExperimentFetcher,
    private val tracker: ExperimentTracker
): ExperimentationToolkit {

    private var configDataModel: ExperimentConfigDataModel? = null
    private val experiments = mutableMapOf<String, ExperimentModel>()
    private val activatedKeys = mutableListOf<String>()
    private var modelFactory: ExperimentModelFactory? = null
    /**
     * This is random for each instance, so a variant assignment holds only for the lifetime of
     * this object.
     */
    private val userId = UUID.randomUUID()

    init {
        runBlocking {
            // On timeout the block returns null and configDataModel stays null.
            withTimeoutOrNull(3000) { // 3 seconds
                configDataModel = fetcher.fetchDataFile()
            }
        }
        modelFactory = createModelFactory()
    }

    private fun activateCampaignOnce(experimentKey: ExperimentKeys, model: ExperimentModel) {
        if (!activatedKeys.contains(experimentKey.name)) {
            runBlocking {
                // The name is recorded before the tracker call, so a failing tracker call is not
                // retried later.
                activatedKeys.add(experimentKey.name)
                tracker.activateCampaign(model)
            }
        }
    }

    override fun activateCampaign(experimentKey: ExperimentKeys) {
        findOrCreateModel(userId = userId, experimentKey = experimentKey, forcedVariant = null)?.let {
            activateCampaignOnce(experimentKey, it)
        }
    }

    private fun createModelFactory(): ExperimentModelFactory? {
        val experimentHashedModulusCalculator = DefaultExperimentHashedModulusCalculator()
        val experimentVariantAssigner = DefaultExperimentVariantAssigner(experimentHashedModulusCalculator)
        return configDataModel?.let { DefaultExperimentModelFactory(it, experimentVariantAssigner) }
    }

    private fun findOrCreateModel(userId: UUID, experimentKey: ExperimentKeys, forcedVariant: String?): ExperimentModel? {
        // Only the first call for a key builds the model, so a forcedVariant passed later is
        // ignored once that experiment is cached. Null results are not cached.
        return experiments[experimentKey.key] ?: run {
            val newModel = modelFactory?.create(experimentKey.key, userId, forcedVariant)
            newModel?.let {
                experiments[experimentKey.key] = it
            }
            newModel
        }
    }

    override fun getVariant(experimentKey: ExperimentKeys, forcedVariant: String?): Variant? {
        val model = findOrCreateModel(userId = userId, experimentKey = experimentKey, forcedVariant = forcedVariant)
        // This is null when there is no model or when its variantKey matches no Variant entry.
        return Variant.entries.firstOrNull { it.key == model?.variantKey }
    }

    override fun sendEvent(experimentKey: ExperimentKeys, eventKey: EventKey) {
        val model = findOrCreateModel(userId = userId, experimentKey = experimentKey, forcedVariant = null) ?: return
        runBlocking {
            // The activation is sent before the event, so the tracker sees the campaign activated
            // first.
            activateCampaignOnce(experimentKey, model)
            tracker.logEvent(model, eventKey.key)
        }
    }
}
