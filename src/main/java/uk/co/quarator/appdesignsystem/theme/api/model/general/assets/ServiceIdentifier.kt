package uk.co.quarator.appdesignsystem.theme.api.model.general.assets

import androidx.annotation.DrawableRes

/** The logo drawable of each service, where it has one. */
data class ServiceIdentifier(
    @DrawableRes val biteSize: Int?,
    @DrawableRes val weather: Int?,
    @DrawableRes val iPlayer: Int?,
    @DrawableRes val news: Int?,
    @DrawableRes val sport: Int?,
    @DrawableRes val sounds: Int?,
)
