package uk.co.quarator.appdesignsystem.theme.api.model.service.color

/** Light or dark colours, or whichever the system uses. */
enum class ColourMode { Light, Dark, System }
