package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep

/**
 * An item of an ABL page; open-polymorphic, so each subtype is chosen by its serial name.
 */
@Keep
interface ContentItem
