package uk.co.quarator.appdesignsystem.theme.api.model.general.assets

import androidx.annotation.DrawableRes

/** Shared art: the blocks logo drawn where an image is missing, and the service logos. */
data class Assets(
    @DrawableRes val bbcBlocks: Int,
    val serviceIdentifier: ServiceIdentifier,
)
