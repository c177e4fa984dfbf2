package bbc.mobile.news.v3.push

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri

fun Resources.toUri(resId: Int): Uri {
    return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(getResourcePackageName(resId))
            .appendPath(getResourceTypeName(resId))
            .appendPath(getResourceEntryName(resId))
            .build()
}
