/*
 * Converts search menu items into serializable mirror types and logs them as pretty-printed
 * polymorphic JSON at error level. Link conversion feeds topic item conversion, which section
 * conversion reuses per topic. serialiseColdStateList picks a converter per item, registers both
 * mirror subclasses under NewSearchMenuItem, then encodes the whole list.
 */
package uk.co.quarator.chrysalis.search.ui.compose.util

import android.util.Log
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import uk.co.quarator.chrysalis.search.model.SearchMenuItem
import uk.co.quarator.chrysalis.search.model.SearchTopicItem
import uk.co.quarator.chrysalis.search.model.SearchTopicSection
import uk.co.quarator.rubik.content.link.Link

/**
 * Presentation is fixed to a single-renderer value with false; only the URI is taken from the
 * source destination, and each tracker is rebuilt from its type and payloads.
 */
internal fun Link.toNewLink() =
    NewLink(
        destination = NewDestination(destination.uri, NewSingleRendererPresentation(false)),
        payloads = this.payloads.map { tracker ->
            NewTracker(
                type = tracker.type,
                payloads = tracker.payloads
            )
        }
    )

internal fun SearchTopicItem.toNewTopicItem() =
    NewTopicItem(
        id,
        title,
        link.toNewLink()
    )

internal fun SearchTopicSection.toNewTopicSection() =
    NewTopicSection(
        id,
        title,
        topicList.map { it.toNewTopicItem() }
    )

fun serialiseColdStateList(searchMenuItems: List<SearchMenuItem>) {
    // With no else branch, this when compiles only because these two cases cover every
    // SearchMenuItem.
    val newList = searchMenuItems.map {
        when (it) {
            is SearchTopicSection -> it.toNewTopicSection()
            is SearchTopicItem -> it.toNewTopicItem()
        }
    }

    // Without these subclass registrations, encoding the list through the NewSearchMenuItem base
    // type would fail at runtime.
    val polymorphicModule = SerializersModule {
        polymorphic(NewSearchMenuItem::class) {
            subclass(NewTopicSection::class, NewTopicSection.serializer())
            subclass(NewTopicItem::class, NewTopicItem.serializer())
        }
    }


    val json = Json {
        this.prettyPrint = true
        this.serializersModule = polymorphicModule
        // Each encoded element carries its concrete class under the key "type".
        classDiscriminator = "type"
    }
    // The JSON is only logged; nothing is returned.
    Log.e(
        "Search-Cold-State",
        "cold state json:\n${json.encodeToString(newList)}",
    )
}
