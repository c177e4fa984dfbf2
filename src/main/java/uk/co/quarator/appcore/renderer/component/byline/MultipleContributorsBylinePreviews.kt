/*
 * Supplies Compose previews of MultipleContributorsByline, each built from a list of
 * BylinePreviewData contributor entries. Every preview passes its list, two separator strings, two
 * empty strings and a no-op link handler, in that positional order. The previews differ only in
 * which contributors they list and which separator strings they pass. The lambda vals wrap each
 * preview as composable content.
 */
package uk.co.quarator.appcore.renderer.component.byline

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.byline.preview.BylinePreviewData
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

/**
 * Each lambda defers to its preview function, so nothing is composed until the lambda itself is
 * invoked inside a composition.
 */
val multipleShortContributorsLambda: @Composable () -> Unit = { multipleShortContributorsPreview() }

val multipleShortContributorsCommaLambda: @Composable () -> Unit = {
    multipleShortContributorsCommaPreview()
}

val multipleShortContributorsSeparatorLambda: @Composable () -> Unit = {
    multipleShortContributorsSeparatorPreview()
}

val mixedContributorsLambda: @Composable () -> Unit = { mixedContributorsPreview() }

val multipleNoSupportingTextLambda: @Composable () -> Unit = {
    multipleNoSupportingTextContributorsPreview()
}

@Composable
fun multipleNoSupportingTextContributorsPreview() {
    // The same entry is listed twice, so this preview shows two contributors rather than three.
    val contributors =
        listOf(
            BylinePreviewData.multiBylineNoSupportingTextContributor,
            BylinePreviewData.multiBylineNoSupportingTextContributor,
        )
    MultipleContributorsByline(
        contributors,
        ", ",
        ", and ",
        "",
        "",
        ::ignoreNoSupportingTextLink,
    )
}

/**
 * Passed by reference as the last argument; its empty body means any Link it receives is ignored
 * in the preview.
 */
fun ignoreNoSupportingTextLink(link: Link) {
    // Do nothing
}

@Composable
fun multipleShortContributorsPreview() {
    val contributors =
        listOf(
            BylinePreviewData.multiBylineShortContributor,
            BylinePreviewData.multiBylineShortContributor,
            BylinePreviewData.multiBylineShortContributor,
        )
    MultipleContributorsByline(
        contributors,
        ", ",
        ", and ",
        "",
        "",
        ::ignoreShortLink,
    )
}

fun ignoreShortLink(link: Link) {
    // Do nothing
}

@Composable
fun multipleShortContributorsSeparatorPreview() {
    // The contributors match multipleShortContributorsPreview; only the two separator strings
    // change, to " | " and " and one shall not forget ".
    val contributors =
        listOf(
            BylinePreviewData.multiBylineShortContributor,
            BylinePreviewData.multiBylineShortContributor,
            BylinePreviewData.multiBylineShortContributor,
        )
    MultipleContributorsByline(
        contributors,
        " | ",
        " and one shall not forget ",
        "",
        "",
        ::ignoreSeparatorLink,
    )
}

fun ignoreSeparatorLink(link: Link) {
    // Do nothing
}

@Composable
fun mixedContributorsPreview() {
    // This is the only preview that combines three different contributor entries (short, long and
    // without supporting text) in one list.
    val contributors =
        listOf(
            BylinePreviewData.multiBylineShortContributor,
            BylinePreviewData.multiBylineLongContributor,
            BylinePreviewData.multiBylineNoSupportingTextContributor,
        )
    MultipleContributorsByline(
        contributors,
        " :O ",
        " :) ",
        "",
        "",
        ::ignoreMixedLink,
    )
}

fun ignoreMixedLink(link: Link) {
    // Do nothing
}

@Composable
fun multipleShortContributorsCommaPreview() {
    val contributors =
        listOf(
            BylinePreviewData.multiBylineShortContributor,
            BylinePreviewData.multiBylineShortContributor,
            BylinePreviewData.multiBylineShortContributor,
        )
    // The arguments are identical to those in multipleShortContributorsPreview; only the handler
    // reference differs.
    MultipleContributorsByline(
        contributors,
        ", ",
        ", and ",
        "",
        "",
        ::ignoreCommaLink,
    )
}

fun ignoreCommaLink(link: Link) {
    // Do nothing
}
