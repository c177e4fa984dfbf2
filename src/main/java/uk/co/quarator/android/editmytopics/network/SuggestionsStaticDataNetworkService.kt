/*
 * Implements NetworkService by answering every request with one fixed JSON suggestions payload
 * held in a string, so no request is ever made. The payload never changes and no state is kept, so
 * every call returns the same result whatever the URL or the order of calls.
 */
package uk.co.quarator.android.editmytopics.network

class SuggestionsStaticDataNetworkService : NetworkService {

    /**
     * Under "data", "follows" is empty and "suggestions" holds twelve topics, each with
     * resourceId, title and followState "unfollowed", plus an optional "hint". Titles repeat:
     * three "Norton" entries differ only by hint, and of the two "Italy" entries one has a hint
     * and one has none. So resourceId, not title, is the unique key. A top-level "contentType"
     * field sits beside "data".
     */
    val suggestions = """{
  "data": {
    "follows": [],
    "suggestions": [
      {
        "resourceId": "urn:bbc:tipo:topic:cvenzmgywd2t",
        "title": "Netherlands",
        "followState": "unfollowed"
      },
      {
        "resourceId": "urn:bbc:tipo:topic:cpml2v678pxt",
        "title": "The Papers",
        "followState": "unfollowed"
      },
      {
        "resourceId": "urn:bbc:tipo:topic:clm1wxp5mgxt",
        "title": "Norway",
        "followState": "unfollowed"
      },
      {
        "resourceId": "urn:bbc:tipo:topic:c77jz3md4rdt",
        "title": "Germany",
        "followState": "unfollowed"
      },
      {
        "resourceId": "urn:bbc:tipo:topic:cz4pr2gd8v2t",
        "title": "New Zealand",
        "followState": "unfollowed"
      },
      {
        "resourceId": "urn:bbc:tipo:topic:czv6rjvdy9gt",
        "title": "Australia",
        "followState": "unfollowed"
      },
      {
        "resourceId": "urn:bbc:tipo:topic:cmj34zmwm1zt",
        "title": "Climate change",
        "followState": "unfollowed"
      },
      {
        "resourceId": "urn:bbc:tipo:topic:c27968gy7d1t",
        "title": "Norton",
        "hint": "Stockton-on-Tees",
        "followState": "unfollowed"
      },
      {
        "resourceId": "urn:bbc:tipo:topic:c1kr68g2kj5t",
        "title": "Norton",
        "hint": "Worcestershire",
        "followState": "unfollowed"
      },
      {
        "resourceId": "urn:bbc:tipo:topic:c0n168gwn05t",
        "title": "Norton",
        "hint": "Nottinghamshire",
        "followState": "unfollowed"
      },
      {
        "resourceId": "urn:bbc:tipo:topic:c1nqelxezz8t",
        "title": "Italy",
        "hint": "National Football Team",
        "followState": "unfollowed"
      },
      {
        "resourceId": "urn:bbc:tipo:topic:crr7mlg0d2wt",
        "title": "Italy",
        "followState": "unfollowed"
      }
    ]
  },
  "contentType": "application/json; charset=utf-8"
}"""

    // The requested URL is ignored; the fixed suggestions are always returned.
    override suspend fun getNetworkResponse(url: String): Result<String> {
        // Result.failure is never produced, so callers' failure branches are not reached through
        // this service.
        return Result.success(suggestions)
    }
}
