/*
 * Turns video package content items into cells: it supplies the adapter delegate that draws the
 * promo card and maps a VideoPackage to a view model with one image per story, an update stamp and
 * a link intent. The delegate and the view model use the same layout resource. Every image holder
 * sizes its image through the injected transformer.
 */
package uk.co.quarator.plugin.cell.videopackage

import bbc.co.uk.rubik.cell.plugin.videopackage.R
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.view.videoPackage.helper.ImageSwitcherLoader
import uk.co.quarator.plugin.cell.videopackage.delegate.VideoPackageAdapterDelegate
import uk.co.quarator.plugin.cell.videopackage.model.ImageHolder
import uk.co.quarator.plugin.cell.videopackage.model.VideoPackageCellViewModel
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.CellSpec
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.StoryMapperUtil
import uk.co.quarator.rubik.plugin.cell.contentcard.model.Image
import uk.co.quarator.rubik.plugin.cell.contentcard.model.LastUpdated
import uk.co.quarator.rubik.plugin.util.ImageSizeApplier
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.ImageSource
import uk.co.quarator.rubik.usecases.model.NoWidth
import uk.co.quarator.rubik.usecases.model.VideoPackage

class VideoPackageCellPlugin @Inject constructor(
    private val imageSwitcherLoader: ImageSwitcherLoader,
    private val imageTransformer: ImageTransformer
) : CellPlugin {
    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> =
        VideoPackageAdapterDelegate(R.layout.video_package_promo_card, clickIntents, imageSwitcherLoader)

    override fun map(data: ContentItem): Diffable? {
        // Callers must pass only VideoPackage items; any other type makes this cast throw
        // ClassCastException.
        val vp = data as VideoPackage
        val stories = vp.stories
        // One holder per story, in story order; a story with no image or no source still gets a
        // placeholder, so holder positions match story positions.
        val imageHolders = stories.map {
            val source = it.image?.source
            toImageHolder(source)
        }.toList()
        // A null updated value becomes NoTimestamp; otherwise the value is paired with the package
        // language code.
        val lastUpdatedModel = vp.updated?.let {
            LastUpdated.LongTimestamp(it, vp.languageCode)
        } ?: LastUpdated.NoTimestamp
        val cellIntent = StoryMapperUtil.linkCardIntent(vp.link)
        return VideoPackageCellViewModel(
            R.layout.video_package_promo_card,
            imageHolders,
            lastUpdatedModel,
            cellIntent
        )
    }

    private fun toImageHolder(source: ImageSource?): ImageHolder =
        source?.let {
            ImageHolder(
                Image(it.url, it.aspectRatio),
                ImageSizeApplier(imageTransformer, it.sizingMethod)
            )
        } ?: ImageHolder(Image(""), ImageSizeApplier(imageTransformer, NoWidth))
}
