/*
 * Lists endpoint kinds as constants; toLowerCaseName turns, say, MEDIA_SELECTOR_SECURE into
 * media_selector_secure.
 */
package com.quarator.news.remoteconfiguration.model

enum class EndPointType {
    POLICY, CONTENT, LAYOUT, MEDIA, ICHEF, COMMENTARY, LOCATOR,
    LOCATOR_NEWSREGION, RESOLVER, AD_FLAGPOLE, AD_UNIT, FOLLOW_TOPICS,
    VISUAL_JOURNALISM, HANDRAIL_LIST, SEARCH_TOPICS, SEARCH_ARTICLES, MEDIA_SELECTOR_INSECURE,
    MEDIA_SELECTOR_SECURE, ABL;

    fun toLowerCaseName() = toString().lowercase()
}
