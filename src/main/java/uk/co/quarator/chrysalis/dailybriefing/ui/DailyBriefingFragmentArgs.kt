/*
 * Holds the fragment destination's single required url argument, with the same "url" key and
 * checks as the activity arguments. It converts to and from a Bundle or a SavedStateHandle.
 * Reading fails fast with IllegalArgumentException in two cases: the key is absent, or it maps to
 * null. This gives callers a non-null url or an exception, never a silent default. For example, a
 * Bundle holding only "url" mapped to null throws the "marked as non-null" message, not the
 * "missing" one.
 */
package uk.co.quarator.chrysalis.dailybriefing.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DailyBriefingFragmentArgs(val url: String) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION", "LocalVariableName")
        fun fromBundle(bundle: Bundle): DailyBriefingFragmentArgs {
            // The loader is assigned before reading, so unparcelling uses this class's loader.
            bundle.setClassLoader(DailyBriefingFragmentArgs::class.java.classLoader)
            val `__url` : String?
            if (bundle.containsKey("url")) {
                `__url` = bundle.getString("url")
                // A present but null value is rejected separately from an absent key.
                if (`__url` == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return DailyBriefingFragmentArgs(`__url`)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST", "LocalVariableName")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            DailyBriefingFragmentArgs {
            val `__url` : String?
            if (savedStateHandle.contains("url")) {
                // Read as nullable and checked on the next line, so only a non-null url reaches
                // the constructor.
                `__url` = savedStateHandle["url"]
                if (`__url` == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return DailyBriefingFragmentArgs(`__url`)
        }
    }
}
