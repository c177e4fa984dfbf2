package uk.co.quarator.rubik.candymarkup

import android.text.style.ClickableSpan

/**
 * The ClickableSpanFactory interface can be implemented to supply
 * CandyMarkup with [ClickableSpan]s which are attached to links.
 */
interface ClickableSpanFactory {
    /**
     * The type of Url the ClickableSpan will be used for.
     */
    enum class Destination {
        /**
         * Passed with the url so one factory can give internal and external links different spans.
         */
        INTERNAL,
        EXTERNAL
    }

    /**
     * createSpan is called to get the ClickableSpan for url.
     */
    fun createSpan(destination: Destination, url: String): ClickableSpan
}
