package bbc.mobile.news.trevorindexinteractor.layoutfile.util

import bbc.mobile.news.trevorindexinteractor.layoutfile.model.Module
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory
import com.google.gson.TypeAdapterFactory
import uk.co.quarator.rubik.indexinteractor.model.IndexData

/**
 * Adapter for TypeAdapterFactory which maps Trevor Indices to Rubik IndexData
 */
fun indexDataAdapterFactory(): TypeAdapterFactory = RuntimeTypeAdapterFactory
        .of(IndexData::class.java, "type")
        .let {
            // The "type" field of each JSON object picks the subtype, so these labels must match
            // the feed's values exactly.
            it.registerSubtype(IndexData.Story::class.java, "storyPromo")
            it.registerSubtype(IndexData.SectionHeader::class.java, "sectionHeader")
            // The let block yields this last registerSubtype call's result as the factory, so a
            // registerSubtype call must stay last.
            it.registerSubtype(IndexData.EmbeddedMedia::class.java, "embeddedMedia")
        }

/**
 * Adapter for TypeAdapterFactory which maps Trevor modules to their Module subtypes
 */
fun moduleAdapterFactory(): TypeAdapterFactory = RuntimeTypeAdapterFactory
        .of(Module::class.java)
        .let {
            // Registered names must match the feed's discriminator values exactly.
            it.registerSubtype(Module.ItemSelector::class.java, "itemSelector")
            it.registerSubtype(Module.Inline::class.java, "inline")
        }
