/*
 * One serializable navigation entry with a title, link, style and selected flag.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The hidden flag defaults to null, so input without that field still decodes.
 */
@Serializable
@SerialName("PageNavigationItem")
@Keep
data class PageNavigationItem (
    val title: String,
    val link: Link,
    val style: PageNavigationItemStyle,
    val selected: Boolean,
    val hidden: Boolean? = null)
