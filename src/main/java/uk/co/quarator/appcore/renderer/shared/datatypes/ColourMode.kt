package uk.co.quarator.appcore.renderer.shared.datatypes

/** Light or dark colours, or whichever the system uses. */
enum class ColourMode { Light, Dark, System }
