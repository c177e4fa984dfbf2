/*
 * Sets the pixel width used to request thumbnail versions of images.
 */
package uk.co.quarator.nswapps.imageloading

const val THUMBNAIL_WIDTH: Int = 100
