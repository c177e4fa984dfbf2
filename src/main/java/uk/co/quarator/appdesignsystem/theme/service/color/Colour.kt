/*
 * Declares the theme's fixed colours as internal top-level Color values written as 0xAARRGGBB
 * literals, grouped by name prefix. The groups are material shades for each service's primary and
 * secondary roles, shared error and neutral ramps, chameleon core, dark and light colours, and
 * extended translucent tints and state overlays. Each value is its own literal and none is derived
 * from another constant, so colours that are equal across groups must be edited one by one. The
 * file holds no logic and no mutable state.
 */
package uk.co.quarator.appdesignsystem.theme.service.color

import androidx.compose.ui.graphics.Color

/**
 * Each of the seven primary groups has four shades with the suffixes 90, 30, 10 and 5, and in
 * every group the value darkens as the suffix falls; for example News goes FFDAD4, 930000, 410000,
 * 2D0000.
 */
internal val material_Primary_News_primary_90_news: Color = Color(0xFFFFDAD4)

internal val material_Primary_News_primary_30_news: Color = Color(0xFF930000)

internal val material_Primary_News_primary_10_news: Color = Color(0xFF410000)

internal val material_Primary_News_primary_5_news: Color = Color(0xFF2D0000)

internal val material_Primary_Sport_primary_90_sport: Color = Color(0xFFFFE084)

internal val material_Primary_Sport_primary_30_sport: Color = Color(0xFF574500)

/**
 * This 0xFF231B00 equals material_Secondary_Sport_secondary_10_sport, but the two are separate
 * literals and do not follow each other.
 */
internal val material_Primary_Sport_primary_10_sport: Color = Color(0xFF231B00)

internal val material_Primary_Sport_primary_5_sport: Color = Color(0xFF171000)

/**
 * Weather
 */
internal val material_Primary_Weather_primary_90_weather: Color = Color(0xFFC8E6FF)

internal val material_Primary_Weather_primary_30_weather: Color = Color(0xFF004C6E)

internal val material_Primary_Weather_primary_10_weather: Color = Color(0xFF001E2F)

internal val material_Primary_Weather_primary_5_weather: Color = Color(0xFF00131F)

// iPlayer
internal val material_Primary_iPlayer_primary_90_iplayer: Color = Color(0xFFFFD9E2)

internal val material_Primary_iPlayer_primary_30_iplayer: Color = Color(0xFF8E004B)

internal val material_Primary_iPlayer_primary_10_iplayer: Color = Color(0xFF3E001E)

internal val material_Primary_iPlayer_primary_5_iplayer: Color = Color(0xFF2B0012)

/**
 * Sounds
 */
internal val material_Primary_Sounds_primary_90_sounds: Color = Color(0xFFFFDBCD)

internal val material_Primary_Sounds_primary_30_sounds: Color = Color(0xFF7C2E00)

internal val material_Primary_Sounds_primary_10_sounds: Color = Color(0xFF360F00)

internal val material_Primary_Sounds_primary_5_sounds: Color = Color(0xFF240800)

internal val material_Primary_Bitesize_primary_90_bitesize: Color = Color(0xFFF1DAFF)

internal val material_Primary_Bitesize_primary_30_bitesize: Color = Color(0xFF6A00B0)

internal val material_Primary_Bitesize_primary_10_bitesize: Color = Color(0xFF2D004F)

internal val material_Primary_Bitesize_primary_5_bitesize: Color = Color(0xFF1E0037)

internal val material_Primary_Service_neutral_primary_90_neutral: Color = Color(0xFFD8E2FF)

internal val material_Primary_Service_neutral_primary_30_neutral: Color = Color(0xFF004395)

internal val material_Primary_Service_neutral_primary_10_neutral: Color = Color(0xFF001A42)

internal val material_Primary_Service_neutral_primary_5_neutral: Color = Color(0xFF00102D)

/**
 * The secondary groups have only the 90, 30 and 10 shades. In five of the seven groups the 90
 * shade repeats the primary 90 value exactly, and only Sport and Weather differ.
 */
internal val material_Secondary_News_secondary_90_news: Color = Color(0xFFFFDAD4)

/**
 * The secondary 30 and 10 shades are greyer than the primary ones, for example 6E372F here against
 * 930000.
 */
internal val material_Secondary_News_secondary_30_news: Color = Color(0xFF6E372F)

internal val material_Secondary_News_secondary_10_news: Color = Color(0xFF370D08)

/**
 * Sport
 */
internal val material_Secondary_Sport_secondary_90_sport: Color = Color(0xFFF3E1B3)

internal val material_Secondary_Sport_secondary_30_sport: Color = Color(0xFF514623)

internal val material_Secondary_Sport_secondary_10_sport: Color = Color(0xFF231B00)

/**
 * Weather
 */
internal val material_Secondary_Weather_secondary_90_weather: Color = Color(0xFFD3E5F4)

internal val material_Secondary_Weather_secondary_30_weather: Color = Color(0xFF384955)

internal val material_Secondary_Weather_secondary_10_weather: Color = Color(0xFF0C1D29)

// iPlayer
internal val material_Secondary_iPlayer_secondary_90_iplayer: Color = Color(0xFFFFD9E2)

internal val material_Secondary_iPlayer_secondary_30_iplayer: Color = Color(0xFF673848)

internal val material_Secondary_iPlayer_secondary_10_iplayer: Color = Color(0xFF340E1D)

/**
 * Sounds
 */
internal val material_Secondary_Sounds_secondary_90_sounds: Color = Color(0xFFFFDBCD)

internal val material_Secondary_Sounds_secondary_30_sounds: Color = Color(0xFF683B27)

internal val material_Secondary_Sounds_secondary_10_sounds: Color = Color(0xFF331203)

/**
 * Bitesize
 */
internal val material_Secondary_Bitesize_secondary_90_bitesize: Color = Color(0xFFF1DAFF)

internal val material_Secondary_Bitesize_secondary_30_bitesize: Color = Color(0xFF523F62)

internal val material_Secondary_Bitesize_secondary_10_bitesize: Color = Color(0xFF251434)

internal val material_Secondary_Service_neutral_secondary_90_service_neutral: Color = Color(0xFFD8E2FF)

internal val material_Secondary_Service_neutral_secondary_30_service_neutral: Color = Color(0xFF3A4763)

internal val material_Secondary_Service_neutral_secondary_10_service_neutral: Color = Color(0xFF182540)

/**
 * The error ramp is shared by all groups and has six steps, including 80, 40 and 20, which the
 * service ramps lack.
 */
internal val material_Error_error_90: Color = Color(0xFFFFDAD6)

internal val material_Error_error_80: Color = Color(0xFFFFB4AB)

internal val material_Error_error_40: Color = Color(0xFFBA1A1A)

internal val material_Error_error_30: Color = Color(0xFF93000A)

internal val material_Error_error_20: Color = Color(0xFF690005)

internal val material_Error_error_10: Color = Color(0xFF410002)

/**
 * The neutral ramp darkens steadily from 98 (F9F9F9) to 4 (0E0E0E). Its light steps have equal
 * channels, while some dark steps such as 24 (38393A) and 17 (282A2B) do not.
 */
internal val material_Neutral_neutral_98: Color = Color(0xFFF9F9F9)

internal val material_Neutral_neutral_96: Color = Color(0xFFF3F3F3)

internal val material_Neutral_neutral_95: Color = Color(0xFFF1F1F1)

internal val material_Neutral_neutral_94: Color = Color(0xFFEEEEEE)

internal val material_Neutral_neutral_92: Color = Color(0xFFE8E8E8)

internal val material_Neutral_neutral_90: Color = Color(0xFFE2E2E2)

internal val material_Neutral_neutral_87: Color = Color(0xFFDADADA)

internal val material_Neutral_neutral_80: Color = Color(0xFFC6C6C6)

internal val material_Neutral_neutral_60: Color = Color(0xFF919191)

internal val material_Neutral_neutral_50: Color = Color(0xFF777777)

internal val material_Neutral_neutral_30: Color = Color(0xFF474747)

internal val material_Neutral_neutral_24: Color = Color(0xFF38393A)

internal val material_Neutral_neutral_22: Color = Color(0xFF333535)

internal val material_Neutral_neutral_20: Color = Color(0xFF303030)

internal val material_Neutral_neutral_17: Color = Color(0xFF282A2B)

internal val material_Neutral_neutral_15: Color = Color(0xFF262626)

internal val material_Neutral_neutral_12: Color = Color(0xFF1F1F1F)

internal val material_Neutral_neutral_10: Color = Color(0xFF1B1B1B)

internal val material_Neutral_neutral_6: Color = Color(0xFF121414)

internal val material_Neutral_neutral_4: Color = Color(0xFF0E0E0E)

/**
 * This is black at alpha 0x52, which is 82/255 or about 32%. The literal fits in an Int, so Kotlin
 * picks Color(Int), while literals above 0x7FFFFFFF pick Color(Long), and both read 0xAARRGGBB.
 */
internal val material_Neutral_Alpha_neutral_alpha_32: Color = Color(0x52000000)

/**
 * News has a core and a lobster colour but no dark or light variant, unlike the groups below.
 */
internal val chameleon_Core_Service_News_news_core: Color = Color(0xFFB80000)

internal val chameleon_Core_Service_News_news_lobster: Color = Color(0xFFFF453A)

internal val chameleon_Core_Service_Sport_sport_core: Color = Color(0xFFFFD230)

internal val chameleon_Core_Service_Sport_sport_dark: Color = Color(0xFF387B12)

internal val chameleon_Core_Service_Sport_sport_light: Color = Color(0xFFFFD53C)

internal val chameleon_Core_Service_iPlayer_iplayer_core: Color = Color(0xFFFF4C98)

internal val chameleon_Core_Service_iPlayer_iplayer_dark: Color = Color(0xFFDC2878)

internal val chameleon_Core_Service_iPlayer_iplayer_light: Color = Color(0xFFFE59AA)

internal val chameleon_Core_Service_Sounds_sounds_core: Color = Color(0xFFFA6400)

internal val chameleon_Core_Service_Sounds_sounds_dark: Color = Color(0xFFD24712)

internal val chameleon_Core_Service_Sounds_sounds_light: Color = Color(0xFFFF7B22)

/**
 * Weather
 */
internal val chameleon_Core_Service_Weather_weather_core: Color = Color(0xFF067EB3)

internal val chameleon_Core_Service_Weather_weather_dark: Color = Color(0xFF149EDC)

internal val chameleon_Core_Service_Weather_weather_light: Color = Color(0xFF4ABEF6)

// Bitesize
internal val chameleon_Core_Service_Bitesize_bitesize_core: Color = Color(0xFF963CE1)

internal val chameleon_Core_Service_Bitesize_bitesize_dark: Color = Color(0xFF8214E1)

internal val chameleon_Core_Service_Bitesize_bitesize_light: Color = Color(0xFFCB9CFF)

/**
 * Neutral Cross Platform
 */
internal val chameleon_Cross_Platform_Neutral_neutral_core: Color = Color(0xFF0071F1)
internal val chameleon_Cross_Platform_Neutral_neutral_dark: Color = Color(0xFF0051AD)
internal val chameleon_Cross_Platform_Neutral_neutral_light: Color = Color(0xFF73B5FF)

/**
 * Live has only dark and light entries. The cross-platform error core, E51854, is a separate value
 * from the material error ramp.
 */
internal val chameleon_Cross_Platform_Live_live_dark: Color = Color(0xFF006666)
internal val chameleon_Cross_Platform_Live_live_light: Color = Color(0xFF00CCC7)
internal val chameleon_Cross_Platform_Error_error_core: Color = Color(0xFFE51854)

/**
 * Lowercase hex gives the same value as uppercase, here opaque white and further down opaque
 * black.
 */
internal val chameleon_Foundation_Greys_white: Color = Color(0xffffffff)

internal val chameleon_Foundation_Greys_foundation_grey_3: Color = Color(0xFFE6E8EA)

internal val chameleon_Foundation_Greys_black: Color = Color(0xff000000)

/**
 * Extended colours
 */

internal val extended_Service_Bitesize_bitesize_primary_tint_dark: Color = Color(0x1FCB9CFF)

/**
 * Each service tint is a chameleon RGB at alpha 0x1F, which is 31/255 or about 12%. The light tint
 * copies the service's core colour and the dark tint copies its light colour, or lobster for News;
 * for example CB9CFF comes from bitesize_light and 963CE1 from bitesize_core. Because the RGB is
 * copied rather than referenced, changing a chameleon colour leaves its tint as it was.
 */
internal val extended_Service_Bitesize_bitesize_primary_tint_light: Color = Color(0x1F963CE1)

internal val extended_Service_iPlayer_iplayer_primary_tint_dark: Color = Color(0x1FFE59AA)

internal val extended_Service_iPlayer_iplayer_primary_tint_light: Color = Color(0x1FFF4C98)

internal val extended_Service_Neutral_neutral_primary_tint_dark: Color = Color(0x1F73B5FF)

internal val extended_Service_Neutral_neutral_primary_tint_light: Color = Color(0x1F0071F1)

internal val extended_Service_News_news_primary_tint_dark: Color = Color(0x1FFF453A)

internal val extended_Service_News_news_primary_tint_light: Color = Color(0x1FB80000)

internal val extended_Service_Sounds_sounds_primary_tint_dark: Color = Color(0x1FFF7B22)

internal val extended_Service_Sounds_sounds_primary_tint_light: Color = Color(0x1FFA6400)

internal val extended_Service_Sport_sport_primary_tint_dark: Color = Color(0x1FFFD53C)

internal val extended_Service_Sport_sport_primary_tint_light: Color = Color(0x1FFFD230)

internal val extended_Service_Weather_weather_primary_tint_dark: Color = Color(0x1F4ABEF6)

internal val extended_Service_Weather_weather_primary_tint_light: Color = Color(0x1F067EB3)

/**
 * Disabled is a 0x1F overlay of 141414 in dark mode and of E6E1E5 in light mode.
 */
internal val extended_disabled_dark: Color = Color(0x1F141414)

internal val extended_disabled_light: Color = Color(0x1FE6E1E5)

/**
 * onDisabled keeps the disabled RGB but uses alpha 0x61, which is 97/255 or about 38%, roughly
 * three times as opaque as the 12% disabled fill.
 */
internal val extended_onDisabled_dark: Color = Color(0x61141414)

internal val extended_onDisabled_light: Color = Color(0x61E6E1E5)

/**
 * Pressed repeats the disabled values exactly in both modes, so the two states draw the same
 * overlay, yet editing one leaves the other unchanged.
 */
internal val extended_pressed_dark: Color = Color(0x1F141414)

internal val extended_pressed_light: Color = Color(0x1FE6E1E5)
