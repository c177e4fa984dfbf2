/*
 * Builds a URL string by replacing `{key}` placeholders in a base URL with stored values. The add
 * methods collect values and return the same builder, so calls can be chained before `toUrl`
 * renders the result. Values whose placeholder sits after the first '?' are URL-encoded as UTF-8;
 * all others are inserted as given.
 */
package com.quarator.news.remoteconfiguration.util

import com.quarator.news.remoteconfiguration.model.EndPointParam
import timber.log.Timber
import java.net.URLEncoder

class UrlBuilder(private val baseUrl: String) {

    /**
     * Created lazily on the first added placeholder. A repeated key overwrites the earlier value,
     * and a HashMap gives no fixed order of substitution.
     */
    private var placeholderItems: MutableMap<String, String>? = null
    private var suffix: String? = null

    fun addPlaceholder(key: String, value: String): UrlBuilder {
        if (placeholderItems == null) {
            placeholderItems = HashMap<String, String>()
        }
        val items = placeholderItems ?: throw NullPointerException()
        items.put(key, value)
        return this
    }

    companion object {
        fun fromEndpoint(endPointParam: EndPointParam): UrlBuilder {
            return UrlBuilder(endPointParam.href)
        }
    }


    override fun toString(): String {
        return "UrlBuilder{" + "baseUrl='" + baseUrl + '\'' + ", placeholderItems=" + placeholderItems + "', suffix='" + suffix + '\'' + '}'
    }


    fun addPlaceholders(pathParams: Map<String, String>): UrlBuilder {
        for ((key, value) in pathParams) {
            addPlaceholder(key, value)
        }

        return this
    }

    fun toUrl(): String {
        return build()
    }

    private fun build(): String {
        var url = baseUrl

        if (placeholderItems != null) {
            for ((key, value) in placeholderItems!!) {
                val placeholder = "{$key}"

                if (url.contains(placeholder)) {

                    // if placeholder is in query parameter, escape the value
                    val questionIndex = url.indexOf("?")
                    val placeholderIndex = url.indexOf(placeholder)

                    // Example: for base 'a/{id}?q={term}' with term 'x y', the query value becomes
                    // 'x+y' while id is inserted raw. Only the first occurrence's index is
                    // checked, but replace swaps every occurrence in the same form.
                    if (questionIndex > -1 && placeholderIndex > questionIndex) {
                        val encoded = URLEncoder.encode(value, "UTF-8")
                        url = url.replace(placeholder, encoded)
                    } else {
                        url = url.replace(placeholder, value)
                    }
                } else {
                    // A missing placeholder is only logged at debug level. Its value is dropped
                    // and the URL is left unchanged.
                    Timber.d("Unable to find parameter placeholder '$placeholder' from $url")
                }
            }
        }

        if (suffix != null) {
            url = url + suffix!!
        }

        return url
    }

}
