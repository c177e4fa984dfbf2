package uk.co.quarator.rubik.postheading

/**
 * What a byline shows: the author's picture, name and function, each of which can be hidden.
 */
interface BylineView {
    fun setImage(image: Image, supportedWidths: List<Int>?)
    fun setImageVisibility(visibility: Int)
    fun setName(name: String)
    fun setNameVisibility(visibility: Int)
    fun setFunction(function: String)
    fun setFunctionVisibility(visibility: Int)
}
