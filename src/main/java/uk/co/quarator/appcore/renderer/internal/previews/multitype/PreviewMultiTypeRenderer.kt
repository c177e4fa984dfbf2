package uk.co.quarator.appcore.renderer.internal.previews.multitype

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeType
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic

/**
 * The renderer the previews of container components draw their children with: promos of several
 * types, each laid out with the behaviour the preview asks for. Previews add their own component's
 * plugin to the builder's map before building it.
 */
object PreviewMultiTypeRenderer {

    private val previewTopic = Topic(title = "Topic", link = Link(emptyList()), attribution = "From Topic")

    /** Promos without pictures (list and small), as a short post or a row holds them. */
    val previewContentSmall: List<Content> = listOf(
        previewPromo("A list promo's headline", PromoType.List(topic = previewTopic, titleBadge = null)),
        previewPromo(
            "A small promo's headline, long enough to run over two lines",
            PromoType.Small(image = null, topic = previewTopic, titleBadge = TitleBadge(TitleBadgeType.Live, "LIVE")),
        ),
        previewPromo("Another list promo's headline", PromoType.List(topic = null, titleBadge = null)),
    )

    /** Large promos with pictures, their headlines of different lengths, so they stand unequally tall. */
    val previewContentLarge: List<Content> = listOf(
        largePromo("A large promo's headline"),
        largePromo("A large promo's headline, long enough to run over two lines, or three in a narrow item"),
        largePromo("Another large promo's headline"),
    )

    /** Large promos with pictures and headlines of one length, so they stand equally tall. */
    val previewContentLargeSameHeight: List<Content> = List(3) { largePromo("A large promo's headline") }

    fun baseRendererBuilder(behaviour: Behaviour): AppCoreRendererImpl.Builder =
        AppCoreRendererImpl.Builder().apply {
            pluginMap[PromoData::class] = BehaviourPromoPlugin(behaviour)
        }

    /** Draws each promo through the promo plugin with its type's behaviour set to the given one. */
    private class BehaviourPromoPlugin(private val behaviour: Behaviour) : RendererPlugin<PromoData> {
        private val promoPlugin = PromoPlugin()

        @Composable
        override fun Composable(data: PromoData, renderer: AppCoreRenderer) {
            val promoType = when (val type = data.promoType) {
                is PromoType.Large -> type.copy(behaviour = behaviour)
                is PromoType.Image -> type.copy(behaviour = behaviour)
                is PromoType.Medium -> type.copy(behaviour = behaviour)
                is PromoType.Small -> type.copy(behaviour = behaviour)
                is PromoType.List -> type.copy(behaviour = behaviour)
                is PromoType.AdsSmall -> type.copy(behaviour = behaviour)
            }
            promoPlugin.Composable(data.copy(promoType = promoType), renderer)
        }
    }

    private fun largePromo(title: String) = previewPromo(
        title,
        PromoType.Large(
            image = PromoImage(url = "https://picsum.photos/2341/1317", metadata = null),
            description = "A large promo's description",
            topic = previewTopic,
            titleBadge = null,
        ),
    )

    private fun previewPromo(title: String, promoType: PromoType) = PromoData(
        title = title,
        promoType = promoType,
        link = Link(emptyList()),
        timestamp = null,
        mediaType = null,
        horizontalOuterSpacing = Spacing.Theme,
        verticalOuterSpacing = Spacing.Theme,
    )
}
