/*
 * Setters the presenter calls on bind; visibility takes the Int produced by toVisibility.
 */
package uk.co.quarator.rubik.plugin.cell.headline.presentation

internal interface HeadlineCellView {
    fun setAuthorImageVisibility(visibility: Int)
    fun setTitleText(title: String?)
    fun loadAuthorImage(url: String)
    fun setTimestampText(timestamp: String?)
    fun setLinkText(link: String?)
    fun setBylineText(byline: String?)
    fun setAuthorText(author: String?)
}
