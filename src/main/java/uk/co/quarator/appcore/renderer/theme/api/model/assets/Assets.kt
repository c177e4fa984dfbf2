package uk.co.quarator.appcore.renderer.theme.api.model.assets

import androidx.annotation.DrawableRes
import uk.co.quarator.appcore.renderer.shared.datatypes.Service

/** Shared art: the blocks drawn where an image is missing, and the service logos. */
data class Assets(
    @DrawableRes val bbcBlocks: Int,
    val serviceIdentifier: ServiceIdentifier,
) {
    /** The logo of a service, or null for the services without one (neutral, dynamic, and any unset). */
    fun serviceId(service: Service): Int? = when (service) {
        Service.Bitesize -> serviceIdentifier.biteSize
        Service.Weather -> serviceIdentifier.weather
        Service.IPlayer -> serviceIdentifier.iPlayer
        Service.News -> serviceIdentifier.news
        Service.Sport -> serviceIdentifier.sport
        Service.Sounds -> serviceIdentifier.sounds
        Service.Neutral, Service.Dynamic -> null
    }
}
