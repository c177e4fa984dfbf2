/*
 * Byline data to render; the name, the function and the image model may each be null.
 */
package uk.co.quarator.rubik.postheading

import uk.co.quarator.rubik.plugin.util.Diffable

data class BylineViewModel(val name: String?, val function: String?, val imageModel: BylineImageViewModel?) : Diffable
