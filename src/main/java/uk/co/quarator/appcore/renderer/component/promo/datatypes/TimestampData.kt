package uk.co.quarator.appcore.renderer.component.promo.datatypes

/** A formatted timestamp as shown ("1d ago") and as read out ("1 day ago"). */
data class TimestampData(val text: String, val contentDescription: String)
