/*
 * Ties each weather type to a drawable resource, and the companion's returnImage resolves a value
 * back to its entry by comparing against the resource id each entry stores, not by position or
 * name.
 */
package uk.co.quarator.appcore.renderer.component.weatherslice.datatypes

import androidx.annotation.DrawableRes
import uk.co.quarator.appcore.renderer.component.weatherslice.R

/**
 * The weather types the slice draws, each with its artwork. A forecast's weather type is its
 * artwork's id (weatherType); returnImage finds the type back from it, and any id no type has
 * draws as not available (WEATHER_TYPE_99).
 */
enum class WeatherIconEnum(@DrawableRes val weatherType: Int) {
    /**
     * Lookups match on the drawable id, not the ordinal or the number in the name: WEATHER_TYPE_99
     * sits at ordinal 33, and passing the plain number 5 finds WEATHER_TYPE_5 only if its resource
     * id equals 5, otherwise falling back.
     */
    WEATHER_TYPE_0(R.drawable.weathertype_0),
    WEATHER_TYPE_1(R.drawable.weathertype_1),
    WEATHER_TYPE_2(R.drawable.weathertype_2),
    WEATHER_TYPE_3(R.drawable.weathertype_3),
    WEATHER_TYPE_4(R.drawable.weathertype_4),
    WEATHER_TYPE_5(R.drawable.weathertype_5),
    WEATHER_TYPE_6(R.drawable.weathertype_6),
    WEATHER_TYPE_7(R.drawable.weathertype_7),
    WEATHER_TYPE_8(R.drawable.weathertype_8),
    WEATHER_TYPE_9(R.drawable.weathertype_9),
    WEATHER_TYPE_10(R.drawable.weathertype_10),
    WEATHER_TYPE_11(R.drawable.weathertype_11),
    WEATHER_TYPE_12(R.drawable.weathertype_12),
    WEATHER_TYPE_13(R.drawable.weathertype_13),
    WEATHER_TYPE_14(R.drawable.weathertype_14),
    WEATHER_TYPE_15(R.drawable.weathertype_15),
    WEATHER_TYPE_16(R.drawable.weathertype_16),
    WEATHER_TYPE_17(R.drawable.weathertype_17),
    WEATHER_TYPE_18(R.drawable.weathertype_18),
    WEATHER_TYPE_19(R.drawable.weathertype_19),
    WEATHER_TYPE_20(R.drawable.weathertype_20),
    WEATHER_TYPE_21(R.drawable.weathertype_21),
    WEATHER_TYPE_22(R.drawable.weathertype_22),
    WEATHER_TYPE_23(R.drawable.weathertype_23),
    WEATHER_TYPE_24(R.drawable.weathertype_24),
    WEATHER_TYPE_25(R.drawable.weathertype_25),
    WEATHER_TYPE_26(R.drawable.weathertype_26),
    WEATHER_TYPE_27(R.drawable.weathertype_27),
    WEATHER_TYPE_28(R.drawable.weathertype_28),
    WEATHER_TYPE_29(R.drawable.weathertype_29),
    WEATHER_TYPE_30(R.drawable.weathertype_30),
    WEATHER_TYPE_31(R.drawable.weathertype_31),
    WEATHER_TYPE_32(R.drawable.weathertype_32),
    /**
     * Also the fallback returnImage gives for unmatched values, so it must stay; its own resource
     * id still matches it directly.
     */
    WEATHER_TYPE_99(R.drawable.weathertype_99);

    companion object {
        /**
         * Scans all 34 entries in declaration order on every call and returns the first whose
         * resource id equals the code; an unknown code yields WEATHER_TYPE_99 instead of null.
         */
        fun returnImage(weatherCode: Int): WeatherIconEnum = entries.firstOrNull { it.weatherType == weatherCode } ?: WEATHER_TYPE_99
    }
}
