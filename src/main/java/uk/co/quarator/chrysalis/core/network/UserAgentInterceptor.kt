/*
 * Stamps every outgoing request with a User-Agent header, built once from the app's version name,
 * the device model and the Android release.
 */
package uk.co.quarator.chrysalis.core.network

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor @Inject constructor(
    context: Context,
) : Interceptor {
    private val userAgent = buildUserAgent(context)

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // header replaces any User-Agent already on the request rather than adding a second one.
        val request =
            original
                .newBuilder()
                .header("User-Agent", userAgent)
                .build()

        return chain.proceed(request)
    }

    private fun buildUserAgent(context: Context): String =
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val version = packageInfo.versionName
            "ExampleApp$version (${Build.MODEL}; Android ${Build.VERSION.RELEASE})"
        } catch (e: PackageManager.NameNotFoundException) {
            "ExampleApp Android"
        }
}
