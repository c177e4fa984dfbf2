package uk.co.quarator.appcore.renderer.component.headtohead.datatypes

/** When a match starts, as shown: day ("SAT"), kick-off time ("15:00", null while unconfirmed) and date ("12 Oct"). */
data class FixtureDateTime(val day: String, val time: String?, val date: String)
