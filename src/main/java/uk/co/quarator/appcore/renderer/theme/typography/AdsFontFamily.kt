/*
 * Bundles the font families and per-style auxiliary weights used to build typography, with every
 * field given a default.
 */
package uk.co.quarator.appcore.renderer.theme.typography

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import uk.co.quarator.appdesignsystem.theme.service.typography.FontFamilies

/**
 * auxiliaryFontFamily defaults to whatever defaultFontFamily is passed, so overriding only the
 * default changes both; auxiliary weights are bold for headline and title, normal for body.
 */
data class AdsFontFamily(
    val defaultFontFamily: FontFamily = FontFamilies.sansFontFamily,
    val auxiliaryFontFamily: FontFamily = defaultFontFamily,
    val headlineAuxiliaryWeight: FontWeight = FontWeight.Bold,
    val titleAuxiliaryWeight: FontWeight = FontWeight.Bold,
    val bodyAuxiliaryWeight: FontWeight = FontWeight.Normal,
)
