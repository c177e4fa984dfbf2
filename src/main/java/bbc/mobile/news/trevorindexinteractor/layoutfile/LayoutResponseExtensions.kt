/*
 * Picks a layout by trying filter matches from strictest to loosest. The order is all of content,
 * site and format, then format and content, then content and site, then format and site, and
 * finally a layout listing the default site. The result is null if no layout passes any of these
 * tests.
 */
package bbc.mobile.news.trevorindexinteractor.layoutfile

import bbc.mobile.news.trevorindexinteractor.layoutfile.model.Layout
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutResponse

/**
 * Within a test, the first matching layout in list order wins, even if a later one also matches.
 */
fun LayoutResponse.select(content: String?, site: String?, format: String?) : Layout?
        = layouts.firstOrNull { it.matchesAllFilters(content, site, format) } ?:
        layouts.firstOrNull { it.matchesFormatAndContent(content, format) } ?:
        layouts.firstOrNull { it.matchesContentAndSite(content, site) } ?:
        layouts.firstOrNull { it.matchesFormatAndSite(site, format) } ?:
        layouts.firstOrNull { it.isDefaultSite() }

private fun Layout.matchesContentAndSite(content: String?, site: String?)
        = filter.content.contains(content) && filter.site.contains(site)

private fun Layout.matchesFormatAndSite(site: String?, format: String?)
        = matchesFormat(format) && filter.site.contains(site)

/**
 * matchesFormat is a substring test and a null format never matches, so "video-long" matches a
 * layout format "video".
 */
private fun Layout.matchesAllFilters(content: String?, site: String?, format: String?)
        = matchesFormatAndSite(site, format) && filter.content.contains(content)

private fun Layout.matchesFormatAndContent(content: String?, format: String?)
        = matchesFormat(format) && filter.content.contains(content)

// true if the given format contains any of the layout's formats (case-sensitive)
private fun Layout.matchesFormat(format: String?)
        = format?.let{filter.format.any{format.contains(it)}} ?: false

private fun Layout.isDefaultSite()
        = filter.site.contains("/default/cps")
