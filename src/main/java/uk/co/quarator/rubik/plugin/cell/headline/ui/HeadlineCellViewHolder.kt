/*
 * Serves both as the RecyclerView holder and as the presenter's view. Setter calls from the
 * presenter are written straight to HeadlineLayout properties, and a click anywhere on the layout
 * goes back to the presenter's openLink. Each holder creates one presenter and keeps it through
 * all later binds.
 */
package uk.co.quarator.rubik.plugin.cell.headline.ui

import androidx.recyclerview.widget.RecyclerView

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.view.headline.HeadlineLayout
import uk.co.quarator.rubik.plugin.cell.contentcard.delegate.LastUpdatedFromContext
import uk.co.quarator.rubik.plugin.cell.headline.R
import uk.co.quarator.rubik.plugin.cell.headline.presentation.HeadlineCellPresenter
import uk.co.quarator.rubik.plugin.cell.headline.presentation.HeadlineCellView
import uk.co.quarator.rubik.plugin.cell.headline.presentation.HeadlineCellViewModel
import uk.co.quarator.rubik.plugin.util.ColorResLoadState
import uk.co.quarator.rubik.plugin.util.Navigator

internal class HeadlineCellViewHolder(
    private val imageLoader: ImageLoader<Diffable>?,
    navigator: Navigator,
    private val layout: HeadlineLayout
) : RecyclerView.ViewHolder(layout),
    HeadlineCellView {

    private val presenter: HeadlineCellPresenter

    init {
        // The timestamp formatter is built once per holder from the layout's context.
        val lastUpdatedProvider = LastUpdatedFromContext(layout.context)
        presenter = HeadlineCellPresenter(lastUpdatedProvider, navigator, this)
        // Registered once; the presenter reads whichever link intent the latest bind stored.
        layout.setOnClickListener { presenter.openLink() }
    }

    override fun setAuthorImageVisibility(visibility: Int) = layout.setAuthorImageVisibility(visibility)

    override fun setTitleText(title: String?) { layout.titleText = title }

    override fun loadAuthorImage(url: String) {
        // A light stone colour resource is passed as the load state for the author image.
        val loadState = ColorResLoadState(layout.context, R.color.cubit_bbc_stone_light)
        // With no image loader nothing is loaded, though the presenter may already have made the
        // image view visible.
        imageLoader?.loadImage(layout.authorImage, url, loadState, true)
    }

    override fun setTimestampText(timestamp: String?) { layout.timestampText = timestamp }

    override fun setLinkText(link: String?) { layout.linkText = link }

    override fun setBylineText(byline: String?) { layout.bylineText = byline }

    override fun setAuthorText(author: String?) { layout.authorText = author }

    /**
     * The presenter fills this holder through the setters above.
     */
    fun bind(model: HeadlineCellViewModel) = presenter.bind(model)
}
