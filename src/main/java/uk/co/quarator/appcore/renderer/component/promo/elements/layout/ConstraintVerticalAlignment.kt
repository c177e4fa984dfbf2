package uk.co.quarator.appcore.renderer.component.promo.elements.layout

import androidx.compose.ui.Alignment

/** Where an item of a ConstraintLayoutRow sits in the row's height. */
enum class ConstraintVerticalAlignment(val alignment: Alignment.Vertical) {
    Top(Alignment.Top),
    Center(Alignment.CenterVertically),
    Bottom(Alignment.Bottom),
}
