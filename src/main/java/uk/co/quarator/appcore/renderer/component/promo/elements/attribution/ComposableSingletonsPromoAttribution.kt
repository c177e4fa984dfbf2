/*
 * Seven composable lambdas each call one private function that draws PromoAttribution with a fixed
 * topic and a TimestampData built from the same two strings. Each function passes its own empty
 * click handler by function reference, so a click does nothing. The preview and non-preview
 * functions for one topic pass identical arguments and differ only in which handler they
 * reference. The unlabelled sample passes null for both topic fields.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.attribution

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.promo.datatypes.TimestampData

internal val footballAttributionLambda: @Composable () -> Unit = {
    footballAttribution()
}

internal val ukAttributionLambda: @Composable () -> Unit = {
    ukAttribution()
}

internal val commonwealthGamesAttributionLambda: @Composable () -> Unit =
    {
        commonwealthGamesAttribution()
    }

internal val commonwealthGamesPreviewLambda: @Composable () -> Unit =
    {
        commonwealthGamesAttributionPreview()
    }

internal val footballPreviewLambda: @Composable () -> Unit = {
    footballAttributionPreview()
}

internal val ukPreviewLambda: @Composable () -> Unit = {
    ukAttributionPreview()
}

internal val unlabelledLambda: @Composable () -> Unit = {
    unlabelledAttribution()
}

@Composable
private fun footballAttribution() {
    // TimestampData gets a short form and a spelled-out form, and every sample in this file uses
    // this same pair.
    val data = TimestampData("1d ago", "1 day ago")
    // The topic and topicContentDescription are equal in each labelled sample.
    PromoAttribution(
        topic = "Football",
        topicContentDescription = "Football",
        timestampData = data,
        onAttributionClick = ::onFootballAttributionClick
    )
}

/**
 * This handler has no body, and each sample function references its own handler rather than
 * sharing one.
 */
private fun onFootballAttributionClick() {}

@Composable
private fun unlabelledAttribution() {
    val data = TimestampData("1d ago", "1 day ago")
    // This is the only sample that leaves both topic fields null; how PromoAttribution lays that
    // out is decided inside it.
    PromoAttribution(
        topic = null,
        topicContentDescription = null,
        timestampData = data,
        onAttributionClick = ::onUnlabelledAttributionClick
    )
}

private fun onUnlabelledAttributionClick() {}

@Composable
private fun ukAttribution() {
    val data = TimestampData("1d ago", "1 day ago")
    PromoAttribution(
        topic = "UK",
        topicContentDescription = "UK",
        timestampData = data,
        onAttributionClick = ::onUkAttributionClick
    )
}

private fun onUkAttributionClick() {}

@Composable
private fun commonwealthGamesAttribution() {
    val data = TimestampData("1d ago", "1 day ago")
    PromoAttribution(
        topic = "Commonwealth Games",
        topicContentDescription = "Commonwealth Games",
        timestampData = data,
        onAttributionClick = ::onCommonwealthGamesAttributionClick
    )
}

private fun onCommonwealthGamesAttributionClick() {}

@Composable
private fun footballAttributionPreview() {
    val data = TimestampData("1d ago", "1 day ago")
    PromoAttribution(
        topic = "Football",
        topicContentDescription = "Football",
        timestampData = data,
        onAttributionClick = ::onFootballAttributionPreviewClick
    )
}

/**
 * The preview handlers are separate functions from the non-preview ones, even though both kinds
 * are empty.
 */
private fun onFootballAttributionPreviewClick() {}

@Composable
private fun commonwealthGamesAttributionPreview() {
    val data = TimestampData("1d ago", "1 day ago")
    PromoAttribution(
        topic = "Commonwealth Games",
        topicContentDescription = "Commonwealth Games",
        timestampData = data,
        onAttributionClick = ::onCommonwealthGamesAttributionPreviewClick
    )
}

private fun onCommonwealthGamesAttributionPreviewClick() {}

@Composable
private fun ukAttributionPreview() {
    val data = TimestampData("1d ago", "1 day ago")
    PromoAttribution(
        topic = "UK",
        topicContentDescription = "UK",
        timestampData = data,
        onAttributionClick = ::onUkAttributionPreviewClick
    )
}

private fun onUkAttributionPreviewClick() {}
