/*
 * Declares the app's Compose font families as shared, eagerly built values, each mapping weight
 * and style pairs to bundled font resources. Two families cover light to extra-bold in both
 * upright and italic. The third has upright faces only, and the fourth has a single medium face.
 * Text styles pick a family, and Compose then resolves the requested weight and style against the
 * entries listed here.
 */
package uk.co.quarator.appdesignsystem.theme.service.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import uk.co.quarator.appdesignsystem.theme.R

/**
 * Being an object, each family is built once, on first access, and then reused by every caller.
 */
object FontFamilies {
    /**
     * Ten faces, five weights (Light 300, Normal 400, Medium 500, Bold 700, ExtraBold 800), each
     * with an italic twin. A SemiBold (600) request has no exact entry, and Compose's matching
     * then looks heavier first and lands on Bold 700.
     */
    val sansFontFamily: FontFamily =
        FontFamily(
            listOf(
                Font(
                    resId = R.font.bbcreithsans_a_lt,
                    weight = FontWeight.Light
                ),
                Font(
                    resId = R.font.bbcreithsans_a_ltit,
                    weight = FontWeight.Light,
                    style = FontStyle.Italic
                ),
                Font(
                    resId = R.font.bbcreithsans_a_rg,
                    weight = FontWeight.Normal
                ),
                Font(
                    resId = R.font.bbcreithsans_a_it,
                    weight = FontWeight.Normal,
                    style = FontStyle.Italic
                ),
                Font(
                    resId = R.font.bbcreithsans_a_md,
                    weight = FontWeight.Medium
                ),
                Font(
                    resId = R.font.bbcreithsans_a_mdit,
                    weight = FontWeight.Medium,
                    style = FontStyle.Italic
                ),
                Font(
                    resId = R.font.bbcreithsans_a_bd,
                    weight = FontWeight.Bold
                ),
                Font(
                    resId = R.font.bbcreithsans_a_bdit,
                    weight = FontWeight.Bold,
                    style = FontStyle.Italic
                ),
                Font(
                    resId = R.font.bbcreithsans_a_exbd,
                    weight = FontWeight.ExtraBold
                ),
                Font(
                    resId = R.font.bbcreithsans_a_exbdit,
                    weight = FontWeight.ExtraBold,
                    style = FontStyle.Italic
                )
            )
        )

    /**
     * Same ten-entry weight and style grid as the sans family, so a text style can switch families
     * without losing any weight or italic.
     */
    val serifFontFamily: FontFamily =
        FontFamily(
            listOf(
                Font(
                    resId = R.font.bbcreithserif_a_lt,
                    weight = FontWeight.Light
                ),
                Font(
                    resId = R.font.bbcreithserif_a_ltit,
                    weight = FontWeight.Light,
                    style = FontStyle.Italic
                ),
                Font(
                    resId = R.font.bbcreithserif_a_rg,
                    weight = FontWeight.Normal
                ),
                Font(
                    resId = R.font.bbcreithserif_a_it,
                    weight = FontWeight.Normal,
                    style = FontStyle.Italic
                ),
                Font(
                    resId = R.font.bbcreithserif_a_md,
                    weight = FontWeight.Medium
                ),
                Font(
                    resId = R.font.bbcreithserif_a_mdit,
                    weight = FontWeight.Medium,
                    style = FontStyle.Italic
                ),
                Font(
                    resId = R.font.bbcreithserif_a_bd,
                    weight = FontWeight.Bold
                ),
                Font(
                    resId = R.font.bbcreithserif_a_bdit,
                    weight = FontWeight.Bold,
                    style = FontStyle.Italic
                ),
                Font(
                    resId = R.font.bbcreithserif_a_exbd,
                    weight = FontWeight.ExtraBold
                ),
                Font(
                    resId = R.font.bbcreithserif_a_exbdit,
                    weight = FontWeight.ExtraBold,
                    style = FontStyle.Italic
                )
            )
        )

    /**
     * Upright only. An italic request matches the upright face of that weight, and Compose may
     * apply synthetic slanting under its default font synthesis. Weights run 300 to 800, as in the
     * other families.
     */
    val qalam: FontFamily =
        FontFamily(
            listOf(
                Font(
                    resId = R.font.bbcreithqalam_a_lt,
                    weight = FontWeight.Light
                ),
                Font(
                    resId = R.font.bbcreithqalam_a_rg,
                    weight = FontWeight.Normal
                ),
                Font(
                    resId = R.font.bbcreithqalam_a_md,
                    weight = FontWeight.Medium
                ),
                Font(
                    resId = R.font.bbcreithqalam_a_bd,
                    weight = FontWeight.Bold
                ),
                Font(
                    resId = R.font.bbcreithqalam_a_xbd,
                    weight = FontWeight.ExtraBold
                )
            )
        )

    /**
     * Single Medium entry, so every weight and style request resolves to this one file. Heavier
     * weights or italics can only come from synthesis.
     */
    val qalamDisplay: FontFamily =
        FontFamily(
            listOf(
                Font(
                    resId = R.font.bbcreithqalamdisplay_a_md,
                    weight = FontWeight.Medium
                )
            )
        )
}
