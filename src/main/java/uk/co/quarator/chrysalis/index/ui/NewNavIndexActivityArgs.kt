/*
 * Carries one required navigation argument, a content id, and converts it to and from a Bundle or
 * a SavedStateHandle under the key "content_id". Both readers throw IllegalArgumentException
 * rather than return a partial object. A value written by toBundle reads back through fromBundle
 * as an equal instance, and the same holds for the SavedStateHandle pair.
 */
package uk.co.quarator.chrysalis.index.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NewNavIndexActivityArgs(
    val contentId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("content_id", this.contentId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("content_id", this.contentId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewNavIndexActivityArgs {
            // Set before reading, so values unparceled from the bundle resolve their classes with
            // this class's loader.
            bundle.setClassLoader(NewNavIndexActivityArgs::class.java.classLoader)
            val __contentId : String?
            if (bundle.containsKey("content_id")) {
                __contentId = bundle.getString("content_id")
                if (__contentId == null) {
                    throw IllegalArgumentException("Argument \"content_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content_id\" is missing and does not have an android:defaultValue")
            }
            return NewNavIndexActivityArgs(__contentId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NewNavIndexActivityArgs {
            val __contentId : String?
            if (savedStateHandle.contains("content_id")) {
                __contentId = savedStateHandle["content_id"]
                if (__contentId == null) {
                    throw IllegalArgumentException("Argument \"content_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content_id\" is missing and does not have an android:defaultValue")
            }
            return NewNavIndexActivityArgs(__contentId)
        }
    }
}
