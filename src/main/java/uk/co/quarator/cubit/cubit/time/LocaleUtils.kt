/*
 * Builds locale-adjusted Android configurations and maps a language code to a fixed Locale that
 * includes a country.
 */
package uk.co.quarator.cubit.cubit.time

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

fun getLocaleConfig(context: Context, locale: String): Configuration =
    Configuration(context.resources.configuration).apply {
        setLocale(Locale(locale))
    }

/**
 * Only five codes are mapped, and ar gets no country; every other code falls back to en GB.
 */
fun getLocaleWithCountry(language: String): Locale {
    return when (language) {
        "cy" -> Locale("cy", "GB")
        "ar" -> Locale("ar")
        "es" -> Locale("es", "US")
        "hi" -> Locale("hi", "IN")
        "ru" -> Locale("ru", "RU")
        else -> Locale("en", "GB")
    }
}
