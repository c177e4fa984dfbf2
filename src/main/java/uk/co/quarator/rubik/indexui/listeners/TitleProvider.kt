/*
 * Lets a screen's host receive a title, which may be null.
 */
package uk.co.quarator.rubik.indexui.listeners

interface TitleProvider {
    fun setTitle(title: String?)
}
