/*
 * Builds a fixed, in-memory menu of search topics. getDummyColdStateList assembles a list that
 * mixes SearchTopicSection groups with standalone SearchTopicItem entries. Each entry's Link gets
 * its URL from createContentUri, which pairs five constant query parameters with the entry's id as
 * page and hands them to createAblUri, which assembles an https address through buildUriString. No
 * state is shared and nothing is read at run time, so every call yields the same tree, and the
 * only input that differs between links is the id string.
 */
package uk.co.quarator.chrysalis.search.ui.compose.util

import android.net.Uri
import uk.co.quarator.chrysalis.core.buildUriString
import uk.co.quarator.chrysalis.search.model.SearchMenuItem
import uk.co.quarator.chrysalis.search.model.SearchTopicItem
import uk.co.quarator.chrysalis.search.model.SearchTopicSection
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.SingleRendererPresentation

/**
 * Returns 14 top-level entries in display order: the Home section, three standalone items, the UK,
 * World, Business and Politics sections, then six standalone items. Every SearchTopicItem repeats
 * one id three times: as its own second argument, as its Link's second argument, and as the page
 * in its URL. Changing an id therefore means editing all three places. Every Link also uses
 * SingleRendererPresentation(availableOnMobile = false) and an empty hints list.
 */
fun getDummyColdStateList(): List<SearchMenuItem> {
    // A fresh list and fresh objects are built on each call, and nothing is cached. Entries are
    // not unique: England, N. Ireland, Scotland, Wales and Cymru appear both under Home and under
    // UK, with identical ids and links. Home's section id is "home", and no item uses it. Each
    // other section's first item reuses that section's own id and title; for example, the Business
    // section and its first item both use "cjn6w9x7j9wt".
    return listOf(
        SearchTopicSection(
            "TopicSection",
            "home",
            "Home",
            listOf(
                SearchTopicItem(
                    "TopicItem", "ck71r1x591xt", "England",
                    Link(
                        createContentUri("ck71r1x591xt"),
                        "ck71r1x591xt",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                ),
                SearchTopicItem(
                    "TopicItem", "cg18x8jwrgnt", "N. Ireland",
                    Link(
                        createContentUri("cg18x8jwrgnt"),
                        "cg18x8jwrgnt",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                ),
                SearchTopicItem(
                    "TopicItem", "c43v1n0wl83t", "Scotland",
                    Link(
                        createContentUri("c43v1n0wl83t"),
                        "c43v1n0wl83t",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                ),
                SearchTopicItem(
                    "TopicItem", "c05pg0wvm83t", "Wales",
                    Link(
                        createContentUri("c05pg0wvm83t"),
                        "c05pg0wvm83t",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                ),
                SearchTopicItem(
                    "TopicItem", "c3y3yz5y46wt", "Cymru",
                    Link(
                        createContentUri("c3y3yz5y46wt"),
                        "c3y3yz5y46wt",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                )
            )
        ),

        SearchTopicItem(
            "TopicItem", "cj7m27d1jp0t", "InDepth",
            Link(
                createContentUri("cj7m27d1jp0t"),
                "cj7m27d1jp0t",
                SingleRendererPresentation(availableOnMobile = false),
                hints = emptyList()
            )
        ),
        SearchTopicItem(
            "TopicItem", "cljev4jz3pjt", "Cost of Living",
            Link(
                createContentUri("cljev4jz3pjt"),
                "cljev4jz3pjt",
                SingleRendererPresentation(availableOnMobile = false),
                hints = emptyList()
            )
        ),
        SearchTopicItem(
            "TopicItem", "cmj34zmwm1zt", "Climate",
            Link(
                createContentUri("cmj34zmwm1zt"),
                "cmj34zmwm1zt",
                SingleRendererPresentation(availableOnMobile = false),
                hints = emptyList()
            )
        ),

        SearchTopicSection(
            "TopicSection",
            "czpxgx8070wt",
            "UK",
            listOf(
                SearchTopicItem(
                    "TopicItem", "czpxgx8070wt", "UK",
                    Link(
                        createContentUri("czpxgx8070wt"),
                        "czpxgx8070wt",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                ),
                SearchTopicItem(
                    "TopicItem", "ck71r1x591xt", "England",
                    Link(
                        createContentUri("ck71r1x591xt"),
                        "ck71r1x591xt",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                ),
                SearchTopicItem(
                    "TopicItem", "cg18x8jwrgnt", "N. Ireland",
                    Link(
                        createContentUri("cg18x8jwrgnt"),
                        "cg18x8jwrgnt",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                ),
                SearchTopicItem(
                    "TopicItem", "c43v1n0wl83t", "Scotland",
                    Link(
                        createContentUri("c43v1n0wl83t"),
                        "c43v1n0wl83t",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                ),
                SearchTopicItem(
                    "TopicItem", "c05pg0wvm83t", "Wales",
                    Link(
                        createContentUri("c05pg0wvm83t"),
                        "c05pg0wvm83t",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                ),
                SearchTopicItem(
                    "TopicItem", "c3y3yz5y46wt", "Cymru",
                    Link(
                        createContentUri("c3y3yz5y46wt"),
                        "c3y3yz5y46wt",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                ),
                SearchTopicItem(
                    "TopicItem", "cv5j55kq5p6t", "Guernsey",
                    Link(
                        createContentUri("cv5j55kq5p6t"),
                        "cv5j55kq5p6t",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                ),
                SearchTopicItem(
                    "TopicItem", "cmlx13g8vkvt", "Jersey",
                    Link(
                        createContentUri("cmlx13g8vkvt"),
                        "cmlx13g8vkvt",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                )
            )
        ),

        SearchTopicSection(
            "TopicSection",
            "cnjn674nvdvt",
            "World",
            listOf(
                SearchTopicItem(
                    "TopicItem", "cnjn674nvdvt", "World",
                    Link(
                        createContentUri("cnjn674nvdvt"),
                        "cnjn674nvdvt",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                ),
                SearchTopicItem(
                    "TopicItem", "cwgdj57820vt", "Africa",
                    Link(
                        createContentUri("cwgdj57820vt"),
                        "cwgdj57820vt",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                ),
                SearchTopicItem(
                    "TopicItem", "cg18xmww5jgt", "Asia",
                    Link(
                        createContentUri("cg18xmww5jgt"),
                        "cg18xmww5jgt",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                ),
                SearchTopicItem(
                    "TopicItem", "czv6rjvdy9gt", "Australia",
                    Link(
                        createContentUri("czv6rjvdy9gt"),
                        "czv6rjvdy9gt",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                ),
                SearchTopicItem(
                    "TopicItem", "c05pgvdm849t", "Europe",
                    Link(
                        createContentUri("c05pgvdm849t"),
                        "c05pgvdm849t",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                ),
                SearchTopicItem(
                    "TopicItem", "c90djjwx3xlt", "Latin America",
                    Link(
                        createContentUri("c90djjwx3xlt"),
                        "c90djjwx3xlt",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                ),
                SearchTopicItem(
                    "TopicItem", "c05p9vgdr6pt", "Middle East",
                    Link(
                        createContentUri("c05p9vgdr6pt"),
                        "c05p9vgdr6pt",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                ),
                SearchTopicItem(
                    "TopicItem", "cp35rmprpn5t", "US & Canada",
                    Link(
                        createContentUri("cp35rmprpn5t"),
                        "cp35rmprpn5t",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                )
            )
        ),

        SearchTopicSection(
            "TopicSection",
            "cjn6w9x7j9wt",
            "Business",
            listOf(
                SearchTopicItem(
                    "TopicItem", "cjn6w9x7j9wt", "Business",
                    Link(
                        createContentUri("cjn6w9x7j9wt"),
                        "cjn6w9x7j9wt",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                ),
                SearchTopicItem(
                    "TopicItem", "c9gr7kk08eet", "Economy",
                    Link(
                        createContentUri("c9gr7kk08eet"),
                        "c9gr7kk08eet",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                )
            )
        ),

        SearchTopicSection(
            "TopicSection",
            "cvrl962gz9xt",
            "Politics",
            listOf(
                SearchTopicItem(
                    "TopicItem", "cvrl962gz9xt", "Politics",
                    Link(
                        createContentUri("cvrl962gz9xt"),
                        "cvrl962gz9xt",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                ),
                SearchTopicItem(
                    "TopicItem", "cqepv27qpd0t", "Parliaments",
                    Link(
                        createContentUri("cqepv27qpd0t"),
                        "cqepv27qpd0t",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                ),
                SearchTopicItem(
                    "TopicItem", "cvrl2wn3063t", "Brexit",
                    Link(
                        createContentUri("cvrl2wn3063t"),
                        "cvrl2wn3063t",
                        SingleRendererPresentation(availableOnMobile = false),
                        hints = emptyList()
                    )
                )
            )
        ),

        SearchTopicItem(
            "TopicItem", "cvrl9jzx0r5t", "Technology",
            Link(
                createContentUri("cvrl9jzx0r5t"),
                "cvrl9jzx0r5t",
                SingleRendererPresentation(availableOnMobile = false),
                hints = emptyList()
            )
        ),
        SearchTopicItem(
            "TopicItem", "c902n88xrgwt", "Health",
            Link(
                createContentUri("c902n88xrgwt"),
                "c902n88xrgwt",
                SingleRendererPresentation(availableOnMobile = false),
                hints = emptyList()
            )
        ),
        SearchTopicItem(
            "TopicItem", "c43v9x3zpl4t", "In Pictures",
            Link(
                createContentUri("c43v9x3zpl4t"),
                "c43v9x3zpl4t",
                SingleRendererPresentation(availableOnMobile = false),
                hints = emptyList()
            )
        ),
        SearchTopicItem(
            "TopicItem", "cvrl9j39l8pt", "Culture",
            Link(
                createContentUri("cvrl9j39l8pt"),
                "cvrl9j39l8pt",
                SingleRendererPresentation(availableOnMobile = false),
                hints = emptyList()
            )
        ),
        SearchTopicItem(
            "TopicItem", "c43v9644301t", "Science",
            Link(
                createContentUri("c43v9644301t"),
                "c43v9644301t",
                SingleRendererPresentation(availableOnMobile = false),
                hints = emptyList()
            )
        ),
        SearchTopicItem(
            "TopicItem", "c9mn073kx8jt", "Newsbeat",
            Link(
                createContentUri("c9mn073kx8jt"),
                "c9mn073kx8jt",
                SingleRendererPresentation(availableOnMobile = false),
                hints = emptyList()
            )
        )
    )
}

/**
 * Maps a topic id to the URL string stored in that topic's Link. Only the page parameter varies,
 * so two calls with the same id give equal strings. For example, createContentUri("cjn6w9x7j9wt")
 * passes clientName, clientVersion, page set to cjn6w9x7j9wt, release, service and type set to
 * topic to createAblUri, which appends them in that order. The id is passed through without any
 * checks.
 */
fun createContentUri(id: String): String {
    // mapOf keeps insertion order, so the order of pairs in this literal decides the order in
    // which createAblUri appends the query parameters. Keys must stay distinct, because when mapOf
    // receives a repeated key only the last value is kept.
    return createAblUri(mapOf("clientName" to "Chrysalis",
        "clientVersion" to "pre-8",
        "page" to id,
        "release" to "public-alpha",
        "service" to "news",
        "type" to "topic"
    ))
}

/**
 * Turns the parameter map into a URL string through buildUriString, whose lambda makes the builder
 * calls below. The scheme, base path and added segment are the same on every call, and only
 * queryParams changes. With an empty map the loop appends nothing, and the result carries only the
 * fixed parts.
 */
private fun createAblUri(queryParams: Map<String, String>): String {
    // The string that buildUriString returns is this function's result as is; nothing is added
    // after the block.
    return buildUriString {
        // Every link built here uses https, whatever the parameters.
        scheme("https")
        // The base path is set before appendPath, so the segment added next goes after this text
        // instead of being overwritten by it.
        path("feed.api.example/fd/")
        // Adds the fixed segment after the base path and before any query parameters.
        appendPath("abl")
        // Walks the keys and looks each value up again. Because every key comes from this same
        // map, the lookup always finds a value, and the map's iteration order becomes the order of
        // the query parameters.
        queryParams.keys.forEach { key ->
            appendQueryParameter(key, queryParams[key])
        }
    }
}
