package uk.co.quarator.appcore.renderer.component.media.image.preview

import android.util.Log
import android.view.ViewGroup
import uk.co.quarator.appcore.renderer.component.media.image.MediaPlugin
import uk.co.quarator.appcore.renderer.component.media.image.datatypes.MediaData
import uk.co.quarator.appcore.renderer.internal.previews.PreviewData
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.shared.datatypes.BoldSpanRange
import uk.co.quarator.appcore.renderer.shared.datatypes.ItalicSpanRange
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.LinkSpanRange
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.datatypes.SpanRange
import uk.co.quarator.appcore.renderer.shared.mediaplayer.MediaPlayer
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/**
 * The preview fixtures are supplied through the overridden values property. Everything else in the
 * class is a helper that values calls while it is being built.
 */
class MediaPreviewData : PreviewData<MediaData>() {

    /**
     * As a companion, this is initialized once for the class, before any instance exists. Its
     * fixtures, including mediaPlayer, are therefore already set when an instance builds values or
     * calls examplePlayableMedia.
     */
    companion object {
        /**
         * Right-to-left sample text used by two captions, one plain and one with spans. Comparing
         * the two shows how formatting affects right-to-left layout.
         */
        const val EXAMPLE_RTL_CAPTION = "القتال بين الفصائل السورية متواصل، والولايات المتحدة تخفض بعض العقوبات"
        /**
         * Default url for exampleDisplayImage, so every entry that does not pass its own url shows
         * this image.
         */
        const val EXAMPLE_IMAGE_URL = "https://picsum.photos/320/180"
        /**
         * Used only by the last entry, which also replaces the default aspect ratio with the
         * theme's square ratio through copy.
         */
        const val EXAMPLE_SQUARE_IMAGE_URL = "https://picsum.photos/300/300"

        const val EXAMPLE_CAPTION = "example caption"
        /**
         * This one description is shared by the display image and by every playable type data. All
         * samples therefore carry the same accessibility text.
         */
        const val EXAMPLE_CONTENT_DESCRIPTION = "example content description"
        const val EXAMPLE_COPYRIGHT_LABEL = "example copyright"
        /**
         * Both playable factories put this message on every Playable they build, so playable
         * previews cannot be shown without guidance text.
         */
        const val EXAMPLE_GUIDANCE_MESSAGE = "This video contains scenes which some viewers may find upsetting"
        const val EXAMPLE_CLICK_LABEL = "Open to zoom"
        val exampleCaptionRanges = listOf(BoldSpanRange(0, 7))
        /**
         * Both playable factories use this as the default for duration. A default argument is
         * evaluated on each call, so it reads this field when the call runs. The no-duration entry
         * passes null explicitly.
         */
        val exampleDuration = MediaData.Media.Playable.Duration("01:59", "example duration")
        /**
         * Baseline caption with no spans. Most entries in values use it, so differences between
         * previews come from fields other than the caption.
         */
        val exampleMediaCaption = MediaData.Caption("test media caption", emptyList())
        val exampleLongMediaCaption = MediaData.Caption("test media caption that has quite a considerable number of words, one could say a non-trivial amount of words, especially for accessibility. Hopefully, this won't break any layout as that would be quite awful.", emptyList())
        /**
         * The text has 30 characters, and "link" sits at indices 26 to 29. The range 26 to 30
         * therefore ends exactly at the text length and covers that word if its end is exclusive.
         */
        val exampleMediaCaptionWithLink = MediaData.Caption("test media caption with a link", listOf(LinkSpanRange(Link(listOf(Payload("url", "www.expected-link.com"))), 26, 30)))
        /**
         * In this text "with " ends at index 23 and "bold" spans indices 24 to 27, with a space at
         * 28. The range 24 to 28 therefore covers just that word if its end is exclusive.
         */
        val exampleMediaCaptionWithBold = MediaData.Caption("test media caption with bold text", listOf(BoldSpanRange(24, 28)))
        /**
         * Here "italic" spans indices 24 to 29, with a space at 30. Under the same end-exclusive
         * reading, the range 24 to 30 covers only that word.
         */
        val exampleMediaCaptionWithItalic = MediaData.Caption("test media caption with italic text", listOf(ItalicSpanRange(24, 30)))
        /**
         * Right-to-left caption with an empty span list. It gives a baseline for the formatted
         * variant below.
         */
        val exampleArabicMediaCaption = MediaData.Caption(EXAMPLE_RTL_CAPTION, emptyList())
        /**
         * The italic range 0 to 35 and the bold range 33 to 45 overlap at indices 33 and 34. This
         * preview therefore shows overlapping styles in right-to-left text, together with a
         * separate link range.
         */
        val exampleArabicMediaCaptionWithSpans = MediaData.Caption(EXAMPLE_RTL_CAPTION, listOf<SpanRange>(BoldSpanRange(33, 45), ItalicSpanRange(0, 35), LinkSpanRange(Link(listOf(Payload("url", "www.expected-link.com"))), 53, 57)))

        /**
         * This reads mediaPlayer only when called, so mediaPlayer may stay declared below it. A
         * companion initializer that called this before mediaPlayer was set would see it
         * uninitialized. Every Playable built here shares the one mediaPlayer object.
         */
        fun dummyMediaPlayer(
            duration: MediaData.Media.Playable.Duration? = exampleDuration,
            type: MediaData.Media.Playable.PlayableMediaTypeData.PlayableMediaType = MediaData.Media.Playable.PlayableMediaTypeData.PlayableMediaType.Video,
        ) = MediaData.Media.Playable(
            duration = duration,
            mediaPlayer = mediaPlayer,
            guidanceMessage = EXAMPLE_GUIDANCE_MESSAGE,
            typeData = MediaData.Media.Playable.PlayableMediaTypeData(
                type = type,
                contentDescription = EXAMPLE_CONTENT_DESCRIPTION,
            ),
        )

        /**
         * supportedWidths is left empty, so each preview depends on the single url. aspectRatio follows
         * MediaPlugin.defaultAspectRatio unless a caller overrides it with copy, as the square
         * entry does.
         */
        fun exampleDisplayImage(url: String = EXAMPLE_IMAGE_URL) = MediaData.DisplayImage(
            url = url,
            supportedWidths = emptyList(),
            aspectRatio = MediaPlugin.defaultAspectRatio,
            contentDescription = EXAMPLE_CONTENT_DESCRIPTION,
        )

        // Preview player that only logs the calls it receives
        val mediaPlayer = object : MediaPlayer {
            // The container is ignored and onPlaybackStopped is never invoked. Any preview logic
            // that waits on that callback will not get it here.
            override fun load(mediaContainer: ViewGroup, onPlaybackStopped: () -> Unit) {
                Log.d("SMP", "Load")
            }

            // Like stop and unload, this only logs under the "SMP" tag. Its output is the only
            // sign in the preview that a call reached the player.
            override fun play() {
                Log.d("SMP", "Play")
            }

            override fun stop() {
                Log.d("SMP", "Stop")
            }

            fun pause() {
                Log.d("SMP", "Stop")
            }

            override fun unload() {
                Log.d("SMP", "Unload")
            }
        }

        fun exampleStaticMedia(
            copyrightLabel: String? = EXAMPLE_COPYRIGHT_LABEL,
            link: Link? = null,
        ) = MediaData.Media.Static(
            copyrightLabel = copyrightLabel,
            accessibilityClickLabel = EXAMPLE_CLICK_LABEL,
        )

    }
    /**
     * Unlike dummyMediaPlayer, this is an instance method, and type has no default, so each caller
     * must choose video or audio. duration defaults to exampleDuration, and every result shares
     * the companion's mediaPlayer.
     */
    fun examplePlayableMedia(
        duration: MediaData.Media.Playable.Duration? = exampleDuration,
        type: MediaData.Media.Playable.PlayableMediaTypeData.PlayableMediaType,
        vpid: String,
    ) = MediaData.Media.Playable(
        duration = duration,
        mediaPlayer = mediaPlayer,
        guidanceMessage = EXAMPLE_GUIDANCE_MESSAGE,
        typeData = MediaData.Media.Playable.PlayableMediaTypeData(
            type = type,
            contentDescription = EXAMPLE_CONTENT_DESCRIPTION,
        ),
    )

    /**
     * sequenceOf receives already-built arguments, so all 17 entries are constructed when the
     * property is initialized, not on iteration. Entries keep this order. Most use Theme outer
     * spacing with no inner spacing, while the last two, without an image and with a square image,
     * use Theme inner spacing as well.
     */
    override val values: Sequence<CaptionedContent<MediaData>> = sequenceOf(
        CaptionedContent(
            content = MediaData(
                media = exampleStaticMedia(),
                displayImage = exampleDisplayImage(),
                caption = exampleMediaCaption,
                horizontalOuterSpacing = Spacing.Theme,
                horizontalInnerSpacing = Spacing.None,
                verticalOuterSpacing = Spacing.Theme,
            ),
            caption = "Media Component For Image",
        ),
        CaptionedContent(
            content = MediaData(
                media = exampleStaticMedia(
                    link = Link(listOf(Payload("url", "www.broadcaster.example")))
                ),
                displayImage = exampleDisplayImage(),
                caption = exampleMediaCaption,
                horizontalOuterSpacing = Spacing.Theme,
                horizontalInnerSpacing = Spacing.None,
                verticalOuterSpacing = Spacing.Theme,
            ),
            caption = "Clickable Media Component For Image",
        ),
        CaptionedContent(
            content = MediaData(
                media = exampleStaticMedia(),
                displayImage = exampleDisplayImage(),
                caption = exampleMediaCaptionWithLink,
                horizontalOuterSpacing = Spacing.Theme,
                horizontalInnerSpacing = Spacing.None,
                verticalOuterSpacing = Spacing.Theme,
            ),
            caption = "Media Component With a Linked Caption",
        ),
        CaptionedContent(
            content = MediaData(
                media = exampleStaticMedia(),
                displayImage = exampleDisplayImage(),
                caption = exampleMediaCaptionWithBold,
                horizontalOuterSpacing = Spacing.Theme,
                horizontalInnerSpacing = Spacing.None,
                verticalOuterSpacing = Spacing.Theme,
            ),
            caption = "Media Component With a Bold Caption",
        ),
        CaptionedContent(
            content = MediaData(
                media = exampleStaticMedia(),
                displayImage = exampleDisplayImage(),
                caption = exampleMediaCaptionWithItalic,
                horizontalOuterSpacing = Spacing.Theme,
                horizontalInnerSpacing = Spacing.None,
                verticalOuterSpacing = Spacing.Theme,
            ),
            caption = "Media Component With an Italic Caption",
        ),
        CaptionedContent(
            content = MediaData(
                media = exampleStaticMedia(),
                displayImage = exampleDisplayImage(),
                caption = exampleArabicMediaCaption,
                horizontalOuterSpacing = Spacing.Theme,
                horizontalInnerSpacing = Spacing.None,
                verticalOuterSpacing = Spacing.Theme,
            ),
            caption = "Media Component With an Arabic Caption",
        ),
        CaptionedContent(
            content = MediaData(
                media = exampleStaticMedia(),
                displayImage = exampleDisplayImage(),
                caption = exampleArabicMediaCaptionWithSpans,
                horizontalOuterSpacing = Spacing.Theme,
                horizontalInnerSpacing = Spacing.None,
                verticalOuterSpacing = Spacing.Theme,
            ),
            caption = "Media Component With a Formatted Arabic Caption",
        ),
        CaptionedContent(
            content = MediaData(
                media = exampleStaticMedia(),
                displayImage = exampleDisplayImage(),
                caption = null,
                horizontalOuterSpacing = Spacing.Theme,
                horizontalInnerSpacing = Spacing.None,
                verticalOuterSpacing = Spacing.Theme,
            ),
            caption = "Media Component Without a Caption",
        ),
        CaptionedContent(
            content = MediaData(
                media = exampleStaticMedia(copyrightLabel = null),
                displayImage = exampleDisplayImage(),
                caption = exampleMediaCaption,
                horizontalOuterSpacing = Spacing.Theme,
                horizontalInnerSpacing = Spacing.None,
                verticalOuterSpacing = Spacing.Theme,
            ),
            caption = "Media Component Without a Copyright",
        ),
        CaptionedContent(
            content = MediaData(
                media = exampleStaticMedia(),
                displayImage = exampleDisplayImage(url = "http://notavalidurl"),
                caption = exampleMediaCaption,
                horizontalOuterSpacing = Spacing.Theme,
                horizontalInnerSpacing = Spacing.None,
                verticalOuterSpacing = Spacing.Theme,
            ),
            caption = "Media Component With an Unresolved Image source",
        ),
        CaptionedContent(
            content = MediaData(
                media = examplePlayableMedia(type = MediaData.Media.Playable.PlayableMediaTypeData.PlayableMediaType.Video, vpid = "p0kz852s"),
                displayImage = exampleDisplayImage(),
                caption = exampleMediaCaption,
                horizontalOuterSpacing = Spacing.Theme,
                horizontalInnerSpacing = Spacing.None,
                verticalOuterSpacing = Spacing.Theme,
            ),
            caption = "Media Component For Video",
        ),
        CaptionedContent(
            content = MediaData(
                media = examplePlayableMedia(type = MediaData.Media.Playable.PlayableMediaTypeData.PlayableMediaType.Audio, vpid = "p0l1ll9z"),
                displayImage = exampleDisplayImage(),
                caption = exampleMediaCaption,
                horizontalOuterSpacing = Spacing.Theme,
                horizontalInnerSpacing = Spacing.None,
                verticalOuterSpacing = Spacing.Theme,
            ),
            caption = "Media Component For Audio",
        ),
        CaptionedContent<MediaData>(
            content = MediaData(
                media = examplePlayableMedia(type = MediaData.Media.Playable.PlayableMediaTypeData.PlayableMediaType.Video, vpid = "p0kzc6l4"),
                displayImage = exampleDisplayImage(),
                caption = exampleMediaCaption,
                horizontalOuterSpacing = Spacing.Theme,
                horizontalInnerSpacing = Spacing.None,
                verticalOuterSpacing = Spacing.Theme,
            ),
            caption = "Media Component For Video With Long Duration",
        ),
        CaptionedContent(
            content = MediaData(
                media = examplePlayableMedia(type = MediaData.Media.Playable.PlayableMediaTypeData.PlayableMediaType.Audio, vpid = "p0l1ll9z"),
                displayImage = exampleDisplayImage(),
                caption = exampleMediaCaption,
                horizontalOuterSpacing = Spacing.Theme,
                horizontalInnerSpacing = Spacing.None,
                verticalOuterSpacing = Spacing.Theme,
            ),
            caption = "Media Component For Audio With Long Duration",
        ),
        CaptionedContent(
            content = MediaData(
                media = examplePlayableMedia(duration = null, type = MediaData.Media.Playable.PlayableMediaTypeData.PlayableMediaType.Video, vpid = "p0kzc6l4"),
                displayImage = exampleDisplayImage(),
                caption = exampleMediaCaption,
                horizontalOuterSpacing = Spacing.Theme,
                horizontalInnerSpacing = Spacing.None,
                verticalOuterSpacing = Spacing.Theme,
            ),
            caption = "Media Component For Video Without a Duration",
        ),
        CaptionedContent(
            content = MediaData(
                media = exampleStaticMedia(),
                displayImage = null,
                caption = exampleMediaCaption,
                horizontalOuterSpacing = Spacing.Theme,
                horizontalInnerSpacing = Spacing.Theme,
                verticalOuterSpacing = Spacing.Theme,
            ),
            caption = "Media Component with no image",
        ),
        CaptionedContent(
            content = MediaData(
                media = exampleStaticMedia(),
                displayImage =
                exampleDisplayImage(url = EXAMPLE_SQUARE_IMAGE_URL).copy(
                    aspectRatio = AppCoreTheme.aspectRatios.square,
                ),
                caption = exampleMediaCaption,
                horizontalOuterSpacing = Spacing.Theme,
                horizontalInnerSpacing = Spacing.Theme,
                verticalOuterSpacing = Spacing.Theme,
            ),
            caption = "Media Component with non-landscape image",
        ),
    )
}
