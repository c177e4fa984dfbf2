/*
 * Supplies a factory that builds a new renderer on every request by chaining calls on a fresh
 * builder. The theme is applied first from the page theme, service and colour mode held by the
 * factory. Next the caller's event handler is attached. Then one plugin is registered for each
 * component data type, and build finishes the chain. The three theme values are fixed when the
 * factory is constructed and shared by every renderer it produces. The event handler and all
 * plugin instances are supplied anew on each call.
 */
package uk.co.quarator.appcore.renderer.publishing.def

import uk.co.quarator.appcore.renderer.builder.promo.collection.PromoCollectionBuilderPlugin
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.PromoCollectionData
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.BillboardPromoData
import uk.co.quarator.appcore.renderer.component.byline.BylinePlugin
import uk.co.quarator.appcore.renderer.component.byline.datatypes.BylineData
import uk.co.quarator.appcore.renderer.component.carousel.CarouselPlugin
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.component.copyright.CopyrightPlugin
import uk.co.quarator.appcore.renderer.component.copyright.datatypes.CopyrightData
import uk.co.quarator.appcore.renderer.component.ctabanner.CallToActionBannerPlugin
import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CallToActionBannerData
import uk.co.quarator.appcore.renderer.component.divider.DividerPlugin
import uk.co.quarator.appcore.renderer.component.divider.datatypes.DividerData
import uk.co.quarator.appcore.renderer.component.error.ErrorPlugin
import uk.co.quarator.appcore.renderer.component.error.datatypes.ErrorData
import uk.co.quarator.appcore.renderer.component.eventblock.EventBlockPlugin
import uk.co.quarator.appcore.renderer.component.eventblock.datatypes.EventBlockData
import uk.co.quarator.appcore.renderer.component.gama.GamaPlugin
import uk.co.quarator.appcore.renderer.component.gama.datatypes.GamaData
import uk.co.quarator.appcore.renderer.component.gridrow.GridRowPlugin
import uk.co.quarator.appcore.renderer.component.gridrow.datatypes.GridRowData
import uk.co.quarator.appcore.renderer.component.headline.HeadlinePlugin
import uk.co.quarator.appcore.renderer.component.headline.datatypes.HeadlineData
import uk.co.quarator.appcore.renderer.component.headtohead.HeadToHeadPlugin
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.HeadToHeadData
import uk.co.quarator.appcore.renderer.component.imageviewer.ImageViewerPlugin
import uk.co.quarator.appcore.renderer.component.imageviewer.datatypes.ImageViewerData
import uk.co.quarator.appcore.renderer.component.linkblock.LinkBlockPlugin
import uk.co.quarator.appcore.renderer.component.linkblock.datatypes.LinkBlockData
import uk.co.quarator.appcore.renderer.component.listitem.ListItemPlugin
import uk.co.quarator.appcore.renderer.component.listitem.datatypes.ListItemData
import uk.co.quarator.appcore.renderer.component.media.image.MediaPlugin
import uk.co.quarator.appcore.renderer.component.media.image.datatypes.MediaData
import uk.co.quarator.appcore.renderer.component.mytopics.header.MyTopicsHeaderPlugin
import uk.co.quarator.appcore.renderer.component.mytopics.header.datatypes.MyTopicsHeaderData
import uk.co.quarator.appcore.renderer.component.navigationtab.NavigationTabPlugin
import uk.co.quarator.appcore.renderer.component.navigationtab.datatypes.NavigationTabData
import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.richtext.RichTextPlugin
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.TextData
import uk.co.quarator.appcore.renderer.component.richtext.list.RichTextListPlugin
import uk.co.quarator.appcore.renderer.component.richtext.list.datatypes.RichTextListData
import uk.co.quarator.appcore.renderer.component.rowheader.RowHeaderPlugin
import uk.co.quarator.appcore.renderer.component.rowheader.datatypes.RowHeaderData
import uk.co.quarator.appcore.renderer.component.section.header.SectionHeaderPlugin
import uk.co.quarator.appcore.renderer.component.section.header.datatypes.SectionHeaderData
import uk.co.quarator.appcore.renderer.component.shortformpost.ShortFormPostPlugin
import uk.co.quarator.appcore.renderer.component.shortformpost.datatypes.ShortFormPostData
import uk.co.quarator.appcore.renderer.component.timestamp.TimestampPlugin
import uk.co.quarator.appcore.renderer.component.timestamp.datatypes.TimestampData
import uk.co.quarator.appcore.renderer.component.topic.chip.TopicChipPlugin
import uk.co.quarator.appcore.renderer.component.topic.chip.datatypes.TopicChipData
import uk.co.quarator.appcore.renderer.component.topic.header.TopicHeaderPlugin
import uk.co.quarator.appcore.renderer.component.topic.header.datatypes.TopicHeaderData
import uk.co.quarator.appcore.renderer.component.topicsupsell.TopicsUpsellPlugin
import uk.co.quarator.appcore.renderer.component.topicsupsell.datatypes.TopicsUpsellData
import uk.co.quarator.appcore.renderer.component.topictag.TopicTagPlugin
import uk.co.quarator.appcore.renderer.component.topictag.datatypes.TopicTagData
import uk.co.quarator.appcore.renderer.component.weatherslice.WeatherSlicePlugin
import uk.co.quarator.appcore.renderer.component.weatherslice.datatypes.WeatherSliceData
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.AppCoreRendererFactory
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.PageTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.shared.interaction.EventHandler

class RendererFactory(@JvmField val service: Service, @JvmField val pageTheme: PageTheme, @JvmField val colourMode: ColourMode) : AppCoreRendererFactory {
    /**
     * Nothing is cached between calls. Each invocation creates its own builder and its own set of
     * plugin objects, so two renderers from the same factory never share plugin instances and may
     * carry different event handlers.
     */
    override fun renderer(eventHandler: EventHandler): AppCoreRenderer {
        // The theme call takes its arguments in the order pageTheme, service, colourMode, which
        // differs from the constructor's order of service, pageTheme, colourMode. Keep that order
        // in mind when adding or reordering parameters on either side.
        return AppCoreRendererImpl.Builder()
            .withAppCoreTheme(pageTheme, service, colourMode)
            .withEventHandler(eventHandler)
            .apply {
                // Inside apply the builder is the receiver, so pluginMap refers to the builder's
                // own member rather than anything on the factory. apply then returns that same
                // builder, which lets build follow in the chain. The indexed assignments below use
                // 31 distinct data classes as keys, each paired with a newly constructed plugin. A
                // data type that appears nowhere in this list gets no plugin from this factory.
                pluginMap[BillboardPromoData::class] = BillboardPromoPlugin()
                pluginMap[BylineData::class] = BylinePlugin()
                pluginMap[CallToActionBannerData::class] = CallToActionBannerPlugin()
                pluginMap[CarouselData::class] = CarouselPlugin()
                pluginMap[CopyrightData::class] = CopyrightPlugin()
                pluginMap[DividerData::class] = DividerPlugin()
                pluginMap[ErrorData::class] = ErrorPlugin()
                pluginMap[EventBlockData::class] = EventBlockPlugin()
                // Like every other line in this block, this entry pairs the class object of the
                // data type with a plugin whose name shares its stem. Keep that pairing consistent
                // when adding a new component, so the key and the plugin can be found together.
                pluginMap[GamaData::class] = GamaPlugin()
                pluginMap[GridRowData::class] = GridRowPlugin()
                pluginMap[HeadlineData::class] = HeadlinePlugin()
                pluginMap[HeadToHeadData::class] = HeadToHeadPlugin()
                pluginMap[ImageViewerData::class] = ImageViewerPlugin()
                pluginMap[LinkBlockData::class] = LinkBlockPlugin()
                pluginMap[ListItemData::class] = ListItemPlugin()
                pluginMap[MediaData::class] = MediaPlugin()
                pluginMap[MyTopicsHeaderData::class] = MyTopicsHeaderPlugin()
                pluginMap[NavigationTabData::class] = NavigationTabPlugin()
                // This is the only entry whose plugin comes from the builder package rather than
                // the component package. It is also the only plugin whose name adds Builder, so
                // its key and its plugin live in different package trees.
                pluginMap[PromoCollectionData::class] = PromoCollectionBuilderPlugin()
                pluginMap[PromoData::class] = PromoPlugin()
                // The key TextData and its plugin RichTextPlugin do not share a name stem, unlike
                // the neighbouring entries. A search for RichText finds the plugin here but not
                // the data class it is registered against.
                pluginMap[TextData::class] = RichTextPlugin()
                pluginMap[RichTextListData::class] = RichTextListPlugin()
                pluginMap[RowHeaderData::class] = RowHeaderPlugin()
                pluginMap[SectionHeaderData::class] = SectionHeaderPlugin()
                pluginMap[ShortFormPostData::class] = ShortFormPostPlugin()
                pluginMap[TimestampData::class] = TimestampPlugin()
                pluginMap[TopicChipData::class] = TopicChipPlugin()
                // The entries mostly run alphabetically by data class, but the topic tag entry
                // sits before the topic header entry. Place new entries with that in mind rather
                // than assuming a strict sort.
                pluginMap[TopicTagData::class] = TopicTagPlugin()
                pluginMap[TopicHeaderData::class] = TopicHeaderPlugin()
                pluginMap[TopicsUpsellData::class] = TopicsUpsellPlugin()
                // This is the last registration before build. A new component needs its data class
                // and plugin imported above and an entry added inside this block, otherwise
                // renderers from this factory get no plugin for it.
                pluginMap[WeatherSliceData::class] = WeatherSlicePlugin()
            }
            .build()
    }
}
