package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.atoms.button.ServiceCallToActionButton
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin
import uk.co.quarator.appcore.renderer.component.billboard.promo.elements.topic.TopicContainerPreview
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic

/**
 * Shared composable lambdas used by the content container previews.
 */
internal object ComposableSingletonsContentContainer {

    /**
     * lambda-1: used for preview composable
     */
    val textContentContainerPreviewLambda: @Composable () -> Unit = {
        TextContentContainerPreview()
    }

    /**
     * lambda-2: used for preview composable
     */
    val serviceCallToActionLambda: @Composable () -> Unit = {
        ServiceCallToActionButton(
            "Listen to the episode",
            Service.Sounds,
            onClick = { /* For preview, this can be an empty lambda */ },
        )
    }

    /**
     * lambda-3: used for preview composable
     */
    val topicContainerPreviewLambda: @Composable (String, Boolean, String) -> Unit = { _, _, _ ->
        TopicContainerPreview()
    }

    /**
     * lambda-4: used for preview composable
     */
    val contentContainerLambda: @Composable () -> Unit = {
        ContentContainer(
            Topic("Topic", null, ""),
            "Listen to the episode",
            Service.Sounds,
            textContentContainerPreviewLambda,
            topicContainerPreviewLambda,
            serviceCallToActionLambda,
        )
    }

    /**
     * lambda-5: used for preview composable
     */
    val billboardThemePreviewLambda: @Composable () -> Unit = {
        BillboardPromoPlugin.BillboardTheme(contentContainerLambda)
    }
}
