/*
 * Signals to Glide that a view could not be captured.
 */
package uk.co.quarator.cubit.glide

class GlideViewCaptureException(message: String) : Exception(message)
