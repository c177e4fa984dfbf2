/*
 * Data class holding a thumbnail URL; equality compares the URL.
 */
package uk.co.quarator.cubit.glide.model

data class Thumbnail(var url: String)
