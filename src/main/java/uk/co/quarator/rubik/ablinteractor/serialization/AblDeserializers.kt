/*
 * Builds the Gson-based deserialiser that turns a JSON content response into a ContentResponse
 * model tree. Four polymorphic hierarchies (content items, image sizing methods, presentations and
 * badges) each get a RuntimeTypeAdapterFactory. Each factory reads the "type" field of a JSON
 * object and instantiates the subclass registered under that label. createContentDeserialiser puts
 * all four factories into one Gson instance and hands it, with the target class, to
 * GsonDeserialiser. A new subclass in any of these hierarchies must be registered here, or JSON
 * carrying its label fails to parse.
 */
package uk.co.quarator.rubik.ablinteractor.serialization

import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser
import uk.co.quarator.rubik.usecases.model.AudioBadge
import uk.co.quarator.rubik.usecases.model.AudioPresentation
import uk.co.quarator.rubik.usecases.model.Badge
import uk.co.quarator.rubik.usecases.model.Carousel
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.ContentList
import uk.co.quarator.rubik.usecases.model.ContentResponse
import uk.co.quarator.rubik.usecases.model.Copyright
import uk.co.quarator.rubik.usecases.model.ExactWidth
import uk.co.quarator.rubik.usecases.model.GalleryBadge
import uk.co.quarator.rubik.usecases.model.GalleryPresentation
import uk.co.quarator.rubik.usecases.model.Headline
import uk.co.quarator.rubik.usecases.model.Image
import uk.co.quarator.rubik.usecases.model.ImageSizingMethod
import uk.co.quarator.rubik.usecases.model.Legacy
import uk.co.quarator.rubik.usecases.model.LiveBadge
import uk.co.quarator.rubik.usecases.model.Markup
import uk.co.quarator.rubik.usecases.model.Media
import uk.co.quarator.rubik.usecases.model.MultipleRendererPresentation
import uk.co.quarator.rubik.usecases.model.NoWidth
import uk.co.quarator.rubik.usecases.model.OrderedBadge
import uk.co.quarator.rubik.usecases.model.PortraitVideoPresentation
import uk.co.quarator.rubik.usecases.model.Presentation
import uk.co.quarator.rubik.usecases.model.Quote
import uk.co.quarator.rubik.usecases.model.RelatedTopic
import uk.co.quarator.rubik.usecases.model.SectionHeader
import uk.co.quarator.rubik.usecases.model.SectionTitle
import uk.co.quarator.rubik.usecases.model.SingleRendererPresentation
import uk.co.quarator.rubik.usecases.model.SocialEmbed
import uk.co.quarator.rubik.usecases.model.SpecificWidths
import uk.co.quarator.rubik.usecases.model.StoryPromo
import uk.co.quarator.rubik.usecases.model.VideoBadge
import uk.co.quarator.rubik.usecases.model.VideoPackage
import uk.co.quarator.rubik.usecases.model.VideoPortraitStory
import uk.co.quarator.rubik.usecases.model.VideoPresentation
import uk.co.quarator.rubik.usecases.model.WeatherPromoSummary
import uk.co.quarator.rubik.usecases.model.WebPresentation
import uk.co.quarator.rubik.usecases.model.WidthMultipleOf

object AblDeserializers {

    /**
     * Badge labels are upper case, e.g. {"type":"LIVE"} becomes LiveBadge. The labels GALLERY,
     * VIDEO and AUDIO also appear in the presentation factory, but they don't clash because each
     * factory only handles fields declared with its own base type.
     */
    private fun buildBadgeAdapterFactory(): TypeAdapterFactory =
            RuntimeTypeAdapterFactory
                    .of(Badge::class.java, "type")
                    .registerSubtype(VideoBadge::class.java, "VIDEO")
                    .registerSubtype(AudioBadge::class.java, "AUDIO")
                    .registerSubtype(GalleryBadge::class.java, "GALLERY")
                    .registerSubtype(LiveBadge::class.java, "LIVE")
                    .registerSubtype(OrderedBadge::class.java, "ORDERED")

    /**
     * Labels here mostly match the simple class name, but WeatherPromoSummary is read from
     * "WeatherPromo", so renaming that class must keep the label. Matching is exact, so
     * "storyPromo" would not select StoryPromo. Registering the same label or class twice in one
     * factory throws IllegalArgumentException when this runs.
     */
    private fun buildContentItemAdapterFactory(): TypeAdapterFactory =
            RuntimeTypeAdapterFactory
                    .of(ContentItem::class.java, "type")
                    .registerSubtype(StoryPromo::class.java, "StoryPromo")
                    .registerSubtype(SectionHeader::class.java, "SectionHeader")
                    .registerSubtype(Carousel::class.java, "Carousel")
                    .registerSubtype(ContentList::class.java, "ContentList")
                    .registerSubtype(Copyright::class.java, "Copyright")
                    .registerSubtype(Headline::class.java, "Headline")
                    .registerSubtype(Image::class.java, "Image")
                    .registerSubtype(Markup::class.java, "Markup")
                    .registerSubtype(Media::class.java, "Media")
                    .registerSubtype(Quote::class.java, "Quote")
                    .registerSubtype(RelatedTopic::class.java, "RelatedTopic")
                    .registerSubtype(SectionTitle::class.java, "SectionTitle")
                    .registerSubtype(SocialEmbed::class.java, "SocialEmbed")
                    .registerSubtype(VideoPackage::class.java, "VideoPackage")
                    .registerSubtype(VideoPortraitStory::class.java, "VideoPortraitStory")
                    .registerSubtype(WeatherPromoSummary::class.java, "WeatherPromo")

    /**
     * Chooses how an image's width is derived from the JSON "type", e.g. "EXACT_WIDTH" yields
     * ExactWidth. An unregistered label makes parsing throw a JsonParseException rather than fall
     * back to a default.
     */
    private fun buildImageSizingAdapterFactory(): TypeAdapterFactory =
            RuntimeTypeAdapterFactory
                    .of(ImageSizingMethod::class.java, "type")
                    .registerSubtype(SpecificWidths::class.java, "SPECIFIC_WIDTHS")
                    .registerSubtype(ExactWidth::class.java, "EXACT_WIDTH")
                    .registerSubtype(WidthMultipleOf::class.java, "WIDTH_MULTIPLE_OF")
                    .registerSubtype(NoWidth::class.java, "NO_WIDTH")
                    .registerSubtype(Legacy::class.java, "LEGACY")

    /**
     * Presentation subtypes are picked by the same "type" field name as the other hierarchies.
     * Each object's own field is read, so a nested badge and its enclosing presentation each carry
     * their own label.
     */
    private fun buildPresentationAdapterFactory(): TypeAdapterFactory =
            RuntimeTypeAdapterFactory
                    .of(Presentation::class.java, "type")
                    .registerSubtype(SingleRendererPresentation::class.java, "SINGLE_RENDERER")
                    .registerSubtype(MultipleRendererPresentation::class.java, "MULTIPLE_RENDERER")
                    .registerSubtype(GalleryPresentation::class.java, "GALLERY")
                    .registerSubtype(VideoPresentation::class.java, "VIDEO")
                    .registerSubtype(PortraitVideoPresentation::class.java, "PORTRAIT_VIDEO")
                    .registerSubtype(AudioPresentation::class.java, "AUDIO")
                    .registerSubtype(WebPresentation::class.java, "WEB")

    /**
     * Each call builds fresh factories and a new Gson instance, and nothing is cached between
     * calls.
     */
    fun createContentDeserialiser(): Repository.Deserialiser<ContentResponse> {
        // Registration order doesn't matter here, since each factory answers only for its own base
        // type and returns no adapter for any other.
        val gson = GsonBuilder()
                .registerTypeAdapterFactory(buildContentItemAdapterFactory())
                .registerTypeAdapterFactory(buildImageSizingAdapterFactory())
                .registerTypeAdapterFactory(buildPresentationAdapterFactory())
                .registerTypeAdapterFactory(buildBadgeAdapterFactory())
                .create()

        // ContentResponse is the root class; the factories above come into play only as Gson
        // descends into fields typed with the four base classes.
        return GsonDeserialiser(gson, ContentResponse::class.java)
    }

}
