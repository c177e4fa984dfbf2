/*
 * Holds the string identifiers that content format and type fields are compared against to
 * recognise live events, media kinds, galleries and promo links.
 */
package bbc.mobile.news.trevorindexinteractor.util

object Constants
{
    const val LIVE_EVENT: String = "bbc.mobile.news.format.liveevent"
    const val VIDEO: String = "bbc.mobile.news.format.video"
    const val AUDIO: String = "bbc.mobile.news.format.audio"
    const val PHOTOGALLERY: String = "bbc.mobile.news.format.photogallery"
    const val TEXTUAL: String = "bbc.mobile.news.format.textual"
    const val PROMO_ASSET: String = "bbc.mobile.news.group.link"
}
