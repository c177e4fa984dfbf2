/*
 * Draws a horizontal promo card: an image on the left, and the title, badge, topic, description,
 * media, timestamp and context menu on the right. AdsHorizontalPromo works out the image size from
 * the width it is given. It also owns the context menu's open state and passes that state, with a
 * setter, to one of two text layouts. With no timestamp and no media type, the text and the menu
 * share one constrained row. Otherwise a column puts the content above a footer row that holds the
 * media indicator, the timestamp and the menu. Both layouts take the image height as a minimum, so
 * the text side is never shorter than the image plus a small gap.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.atoms.contextmenu.ContextMenu
import uk.co.quarator.appcore.renderer.atoms.contextmenu.data.MenuItemData
import uk.co.quarator.appcore.renderer.atoms.extension.scaledByFontScale
import uk.co.quarator.appcore.renderer.atoms.image.Image
import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleCombinedClickable
import uk.co.quarator.appcore.renderer.atoms.timestampbadge.TimestampBadge
import uk.co.quarator.appcore.renderer.atoms.titlebadge.TitleBadge
import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.component.promo.R
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.component.promo.datatypes.TimestampData
import uk.co.quarator.appcore.renderer.component.promo.elements.attribution.PromoAttributionTopicChip
import uk.co.quarator.appcore.renderer.component.promo.elements.headline.MediumHeadline
import uk.co.quarator.appcore.renderer.component.promo.elements.layout.ConstraintLayoutRow
import uk.co.quarator.appcore.renderer.component.promo.elements.layout.ConstraintVerticalAlignment
import uk.co.quarator.appcore.renderer.component.promo.elements.layout.TwoItemWithDividerContainer
import uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator.MediaPageIndicatorType
import uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator.adsmediapageindicator.AdsMediaPageIndicator
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeSize
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeType
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/**
 * Entry point of the card. It picks the layout from whether timestamp and mediaType are null, and
 * shares one expanded flag between a long click on the card and the menu's own expand callback.
 */
@Suppress("LongMethod")
@Composable
fun AdsHorizontalPromo(
    title: String,
    image: PromoImage?,
    topic: Topic?,
    description: String?,
    badge: TitleBadge?,
    timestamp: TimestampData?,
    mediaType: MediaType?,
    spacing: Dp,
    widthFraction: Float,
    menuItems: List<MenuItemData>?,
    modifier: Modifier = Modifier,
    onPromoClick: () -> Unit,
    onContextMenuClick: () -> Unit,
    onCardLongClick: () -> Unit,
) {
    // One flag backs both ways of opening the menu. The long-click lambda is remembered against
    // onCardLongClick, so a new lambda is built only when that callback changes. Each long click
    // sets expanded to true before it forwards the click.
    var expanded by remember { mutableStateOf(false) }
    // A long click on the card also opens the context menu.
    val onMenuLongClick = remember(onCardLongClick) { { expanded = true; onCardLongClick() } }
    // BoxWithConstraints supplies maxWidth for the image size below. The whole card surface is
    // clickable: a tap goes to onPromoClick, and the long-click lambda is passed next to it.
    BoxWithConstraints(
        modifier = modifier
            .accessibleCombinedClickable(onClick = onPromoClick, onMenuLongClick)
            .background(AppCoreTheme.colors.surface),
    ) {
        // Uses the container aspect ratio from the image metadata when the image, its metadata or
        // its ratio data are present, and the plugin default in every other case, including a null
        // image.
        val aspectRatio = image?.metadata?.aspectRatioData?.containerAspectRatioResolved
            ?: PromoPlugin.defaultAspectRatio
        // The spacing between image and text is taken off before the fraction is applied. For
        // example, maxWidth 360dp, spacing 16dp and widthFraction 0.4 give (360 - 16) * 0.4 =
        // 137.6dp. With a 16:9 ratio (about 1.778), the height is 137.6 / 1.778, about 77.4dp.
        val imageContainerWidth = (maxWidth - spacing) * widthFraction
        val imageHeight = imageContainerWidth / aspectRatio
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.Top,
        ) {
            // The box is sized and clipped to the container ratio. The image's own ratio is passed
            // separately, and ContentScale.Fit shows the whole image inside a box whose ratio may
            // differ.
            Image(
                url = image?.url,
                null,
                aspectRatio = image?.metadata?.aspectRatioData?.imageAspectRatioResolved,
                widths = image?.metadata?.supportedWidths,
                contentScale = ContentScale.Fit,
                boxModifier = Modifier
                    .size(imageContainerWidth, imageHeight)
                    .clip(ShapeDefaults.Small),
                ratio = aspectRatio,
            )
            // Only when both timestamp and mediaType are null is there no footer row. If either
            // one is present, the footer layout is used and shows whichever of the two exists.
            if (timestamp == null && mediaType == null) {
                // The height goes down as a raw dp number taken from imageHeight.value. The callee
                // turns it back into dp and adds a spacing to get its minimum height.
                StoryPromoWithoutMediaAndTimeStamp(
                    title = title,
                    description = description,
                    height = imageHeight.value,
                    badge = badge,
                    topic = topic,
                    menuItems = menuItems,
                    onContextMenuClick = onContextMenuClick,
                    expanded = expanded,
                ) { expanded = it }
            } else {
                StoryPromoWithMediaAndTimeStamp(
                    badge = badge,
                    title = title,
                    description = description,
                    mediaType = mediaType,
                    timestamp = timestamp,
                    height = imageHeight.value,
                    topic = topic,
                    menuItems = menuItems,
                    onContextMenuClick = onContextMenuClick,
                    expanded = expanded,
                ) { expanded = it }
            }
        }
    }
}

/**
 * Stacks the header row, the headline and the description. The headline gets a bottom gap of
 * static3 only when the description has visible text, and 0dp when the description is null or
 * blank.
 */
@Composable
fun PromoContentColumn(
    badge: TitleBadge?,
    topic: Topic?,
    title: String,
    description: String?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        PromoHeaderRow(
            badge = badge,
            topic = topic,
        )
        MediumHeadline(
            title,
            Modifier.padding(
                bottom = if (description.isNullOrBlank()) {
                    0.dp
                } else {
                    AppCoreTheme.spacing.static3
                },
            ),
        )
        PromoDescriptionText(
            description = description,
        )
    }
}

/**
 * Draws nothing only when description is null. An empty or blank string still produces a Text,
 * with the surface-variant colour and bodyMedium style.
 */
@Composable
fun PromoDescriptionText(
    description: String?,
    modifier: Modifier = Modifier,
) {
    description?.let {
        Text(
            text = it,
            modifier = modifier,
            color = AppCoreTheme.colors.onSurfaceVariant,
            style = AppCoreTheme.typography.bodyMedium,
        )
    }
}

/**
 * Puts the title badge and the topic chip side by side with a divider. Either side can be missing.
 * The divider and the topic text are onSurfaceVariant when a badge is present and primary when it
 * is not.
 */
@Composable
fun PromoHeaderRow(
    badge: TitleBadge?,
    topic: Topic?,
    modifier: Modifier = Modifier,
) {
    val badgeTextColor = if (badge != null) {
        AppCoreTheme.colors.onSurfaceVariant
    } else {
        AppCoreTheme.colors.primary
    }

    // The topic side is built only when the topic title is present and not blank. Otherwise second
    // is null, just as first is null when there is no badge.
    TwoItemWithDividerContainer(
        modifier = modifier.padding(bottom = AppCoreTheme.spacing.static1),
        color = badgeTextColor,
        first = badge?.let {
            {
                PromoTitleBadge(it)
            }
        },
        second = topic?.title?.takeIf { it.isNotBlank() }?.let { title ->
            {
                PromoAttributionTopicChip(
                    title = title,
                    attributionHint = topic.contentDescription,
                    badgeTextColour = badgeTextColor,
                )
            }
        },
    )
}

/**
 * Shows a small media page indicator for the media's AV type, and nothing when mediaType is null.
 * The duration is dropped only for a Live badge. A null badge or any other badge type keeps
 * media.duration.
 */
@Composable
fun PromoMedia(
    mediaType: MediaType?,
    badge: TitleBadge?,
    modifier: Modifier = Modifier,
) {
    mediaType?.let { media ->
        Box(
            modifier = modifier.testTag("MediaType"),
            contentAlignment = Alignment.TopStart,
        ) {
            AdsMediaPageIndicator(
                mediaPageIndicatorType = MediaPageIndicatorType.Small,
                avType = media.avTypeData.avType,
                avContentDescription = media.avTypeData.contentDescription,
                durationData = if (badge?.type != TitleBadgeType.Live) {
                    media.duration
                } else {
                    null
                },
                textColor = AppCoreTheme.colors.onSurfaceVariant,
                durationTextStyle = AppCoreTheme.typography.labelMedium,
            )
        }
    }
}

/**
 * Draws the timestamp text, after a tinted clock icon when there is no media indicator. The badge
 * gets the text and content description from TimestampData.
 */
@Composable
private fun PromoTimeStamp(
    timestamp: TimestampData,
    mediaType: MediaType?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The clock icon is only shown when there is no media indicator beside the timestamp.
        if (mediaType == null) {
            // The icon size grows with the user's font scale, so it keeps pace with the label
            // text. The empty content description leaves the timestamp's own description to be
            // announced.
            Image(
                painter = painterResource(id = R.drawable.gel_ads_clock),
                contentDescription = "",
                modifier = Modifier.size(AppCoreTheme.sizes.iconCustomSmallM.scaledByFontScale()),
                colorFilter = ColorFilter.tint(AppCoreTheme.colors.onSurfaceVariant),
            )
            // A Spacer with start padding puts a static1 gap between the icon and the text.
            Spacer(modifier = Modifier.padding(start = AppCoreTheme.spacing.static1))
        }
        TimestampBadge(
            text = timestamp.text,
            contentDescription = timestamp.contentDescription,
            textStyle = AppCoreTheme.typography.labelMedium,
        )
    }
}

/**
 * Footer of the media layout. The left side puts the media indicator and the timestamp next to
 * each other with a divider. The right side holds the context menu only when menuItems is not
 * null, so an empty list still shows the menu. Both sides are centred vertically.
 */
@Composable
private fun PromoFooterRow(
    mediaType: MediaType?,
    badge: TitleBadge?,
    timestamp: TimestampData?,
    menuItems: List<MenuItemData>?,
    modifier: Modifier = Modifier,
    onContextMenuClick: () -> Unit,
    expanded: Boolean,
    onMenuExpandChange: (Boolean) -> Unit,
) {
    ConstraintLayoutRow(
        modifier = modifier,
        firstContent = {
            TwoItemWithDividerContainer(
                modifier = Modifier.padding(
                    vertical = AppCoreTheme.spacing.static4,
                ),
                color = AppCoreTheme.colors.onSurface,
                first = mediaType?.let {
                    {
                        PromoMedia(
                            mediaType = it,
                            badge = badge,
                        )
                    }
                },
                second = timestamp?.let {
                    {
                        // mediaType is passed on so the timestamp leaves out its clock icon
                        // whenever the media indicator is shown beside it.
                        PromoTimeStamp(
                            timestamp = it,
                            mediaType = mediaType,
                        )
                    }
                },
            )
        },
        secondContent = {
            menuItems?.let {
                ContextMenu(
                    list = menuItems,
                    expanded = expanded,
                    onExpandChange = onMenuExpandChange,
                    onExpandMenu = onContextMenuClick,
                )
            }
        },
        firstContentVerticalAlignment = ConstraintVerticalAlignment.Center,
        secondContentVerticalAlignment = ConstraintVerticalAlignment.Center,
    )
}

/**
 * Draws nothing for a null badge. Any other badge is always drawn at the small size, using its own
 * type and title.
 */
@Composable
fun PromoTitleBadge(badge: TitleBadge?) {
    badge?.let { TitleBadge(it.type, it.title, TitleBadgeSize.Small) }
}

/**
 * The column's minimum height is the image height plus static2, for example 77.4dp plus static2.
 * SpaceBetween sends the content to the top and the footer to the bottom when the column is taller
 * than its children.
 */
@Composable
private fun StoryPromoWithMediaAndTimeStamp(
    badge: TitleBadge?,
    title: String,
    description: String?,
    mediaType: MediaType?,
    timestamp: TimestampData?,
    height: Float,
    topic: Topic?,
    menuItems: List<MenuItemData>?,
    onContextMenuClick: () -> Unit,
    expanded: Boolean,
    onMenuExpandChange: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier.heightIn(min = height.dp + AppCoreTheme.spacing.static2),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        PromoContentColumn(
            badge = badge,
            topic = topic,
            title = title,
            description = description,
        )
        PromoFooterRow(
            mediaType = mediaType,
            badge = badge,
            timestamp = timestamp,
            menuItems = menuItems,
            modifier = Modifier.fillMaxWidth(),
            onContextMenuClick = onContextMenuClick,
            expanded = expanded,
            onMenuExpandChange = onMenuExpandChange,
        )
    }
}

/**
 * Layout used when there is neither a timestamp nor a media type. The text column sits at the top
 * of the left side, and the menu is pinned to the bottom of the right side. The minimum height
 * follows the same image-height-plus-static2 rule as the footer layout.
 */
@Composable
fun StoryPromoWithoutMediaAndTimeStamp(
    title: String,
    description: String?,
    height: Float,
    badge: TitleBadge?,
    topic: Topic?,
    menuItems: List<MenuItemData>?,
    onContextMenuClick: () -> Unit,
    expanded: Boolean,
    onMenuExpandChange: (Boolean) -> Unit,
) {
    ConstraintLayoutRow(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = height.dp + AppCoreTheme.spacing.static2),
        firstContent = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                PromoHeaderRow(
                    badge = badge,
                    topic = topic,
                )
                // The gap here differs from PromoContentColumn: the headline gets static4 when the
                // description is null or blank and static3 when it has text. It never gets 0dp.
                MediumHeadline(
                    title,
                    Modifier.padding(
                        bottom = if (!description.isNullOrBlank()) {
                            AppCoreTheme.spacing.static3
                        } else {
                            AppCoreTheme.spacing.static4
                        },
                    ),
                )
                PromoDescriptionText(
                    description = description,
                )
            }
        },
        secondContent = {
            menuItems?.let {
                // As in the footer, the menu appears whenever menuItems is not null. It reads and
                // updates the expanded flag that AdsHorizontalPromo owns.
                ContextMenu(
                    list = menuItems,
                    expanded = expanded,
                    onExpandChange = onMenuExpandChange,
                    onExpandMenu = onContextMenuClick,
                )
            }
        },
        firstContentVerticalAlignment = ConstraintVerticalAlignment.Top,
        secondContentVerticalAlignment = ConstraintVerticalAlignment.Bottom,
    )
}
