/*
 * Renders a follow toggle button whose colours, label, icon and accessibility text all come from a
 * single FollowButtonState. FollowButton picks a colour set with followButtonColors, draws a
 * Material Button and hands its inside to FollowButtonContent. FollowButtonContent switches
 * between icon-plus-text and spinner-plus-text through animatedFollowContent. Clicks pass through
 * onFollowClick, which may add haptic feedback before calling the caller's callback. Border, icon
 * and spinner sizes are scaled by font scale, so they grow along with the label text.
 */
package uk.co.quarator.appcore.renderer.atoms.button

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appcore.renderer.atoms.R
import uk.co.quarator.appcore.renderer.atoms.extension.scaledByFontScale
import uk.co.quarator.appcore.renderer.shared.datatypes.FollowButtonState
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.ApplyAppCoreTheme

@Composable
fun FollowButton(
    state: FollowButtonState,
    modifier: Modifier = Modifier,
    onFollowButtonClick: () -> Unit,
) {
    // Read here, during composition, because the onClick lambda is not composable and cannot read
    // a CompositionLocal itself.
    val haptic = LocalHapticFeedback.current
    // Recomputed whenever state changes; the same colour set is passed down to the content, so the
    // icon and text tint always match the button's fill and border.
    val colors = followButtonColors(state)

    // The outline width follows font scale. In the Following state it is drawn in primary, the
    // same colour as the fill, so no separate edge shows.
    val borderStroke =
        BorderStroke(
            width = AppCoreTheme.sizes.outlineSmall.scaledByFontScale(),
            color = colors.borderColor,
        )

    Button(
        onClick = { onFollowClick(state, haptic, onFollowButtonClick) },
        modifier =
            modifier
                .testTag("FollowButton")
                .clearAndSetSemantics { setFollowSemantics(state, this@clearAndSetSemantics) },
        shape = ButtonDefaults.outlinedShape,
        colors =
            ButtonDefaults.buttonColors(
                containerColor = colors.containerColor,
                contentColor = colors.contentColor,
            ),
        border = borderStroke,
        contentPadding =
            PaddingValues(
                start = AppCoreTheme.spacing.static4,
                top = AppCoreTheme.spacing.static2,
                end = AppCoreTheme.spacing.static6,
                bottom = AppCoreTheme.spacing.static2,
            ),
    ) {
        FollowButtonContent(state, colors)
    }
}

fun setFollowSemantics(
    state: FollowButtonState,
    receiver: SemanticsPropertyReceiver,
) {
    // When the state has no contentDescription, nothing is assigned, so the description stays
    // unset rather than becoming an empty string.
    state.contentDescription?.let { receiver.contentDescription = it }
}

fun onFollowClick(
    state: FollowButtonState,
    feedback: HapticFeedback,
    onClick: () -> Unit,
) {
    // Loading gets no haptic pulse, but onClick below still runs in every state. Callers therefore
    // decide what a click during Loading does.
    if (state is FollowButtonState.Follow || state is FollowButtonState.Following) {
        feedback.performHapticFeedback(HapticFeedbackType.LongPress)
    }
    onClick()
}

@Composable
fun RowScope.FollowButtonContent(
    state: FollowButtonState,
    colors: FollowButtonColors,
) {
    // The whole state object is the target, so any new state that is not equal to the previous one
    // counts as a change. Because both transitions are None, the old content is replaced at once
    // with no visible animation.
    AnimatedContent(
        targetState = state,
        transitionSpec = {
            // Disabling transformations.
            ContentTransform(
                targetContentEnter = EnterTransition.None,
                initialContentExit = ExitTransition.None,
            )
        },
    ) { currentState ->
        animatedFollowContent(colors, this, currentState)
    }
}

@Composable
fun animatedFollowContent(
    colors: FollowButtonColors,
    animatedContent: AnimatedContentScope,
    currentState: FollowButtonState,
) {
    // Follow and Following differ only in their drawable. All colour differences between states
    // come from the FollowButtonColors passed in.
    when (currentState) {
        is FollowButtonState.Follow ->
            IconWithText(
                text = currentState.text,
                icon = R.drawable.gel_add_follow,
                color = colors.contentColor,
            )
        is FollowButtonState.Following ->
            IconWithText(
                text = currentState.text,
                icon = R.drawable.gel_following_tick,
                color = colors.contentColor,
            )
        is FollowButtonState.Loading ->
            SpinnerWithText(
                color = colors.contentColor,
                text = currentState.text,
            )
    }
}

@Composable
private fun IconWithText(
    text: String,
    @DrawableRes icon: Int,
    color: Color,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(AppCoreTheme.sizes.iconCustomSmallM.scaledByFontScale()),
            tint = color,
        )
        Spacer(Modifier.width(AppCoreTheme.spacing.static15))
        Text(
            text = text,
            color = color,
            style = AppCoreTheme.typography.labelLarge,
        )
    }
}

@Composable
private fun SpinnerWithText(
    color: Color,
    text: String,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The spinner uses the icon's scaled size and the border's stroke width. As a result,
        // switching to Loading keeps the row's layout close to the icon variants.
        CircularProgressIndicator(
            modifier = Modifier.size(AppCoreTheme.sizes.iconCustomSmallM.scaledByFontScale()),
            color = color,
            strokeWidth = AppCoreTheme.sizes.outlineSmall.scaledByFontScale(),
        )
        Spacer(Modifier.width(AppCoreTheme.spacing.static15))
        Text(
            text = text,
            color = color,
            style = AppCoreTheme.typography.labelLarge,
        )
    }
}

@Composable
private fun followButtonColors(state: FollowButtonState): FollowButtonColors =
    when (state) {
        is FollowButtonState.Follow,
        is FollowButtonState.Loading,
        ->
            FollowButtonColors(
                containerColor = Color.Transparent,
                contentColor = AppCoreTheme.colors.primary,
                borderColor = AppCoreTheme.colors.outline,
            )

        is FollowButtonState.Following ->
            FollowButtonColors(
                containerColor = AppCoreTheme.colors.primary,
                contentColor = AppCoreTheme.colors.onPrimary,
                borderColor = AppCoreTheme.colors.primary,
            )
    }

@Composable
@Preview(showBackground = true)
fun FollowButtonPreview() {
    ApplyAppCoreTheme {
    }
}
