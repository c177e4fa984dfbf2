/*
 * Dagger module that provides the shared Gson. It starts from GsonUtils' builder with its
 * field-naming rule, then registers custom deserializers for four model types. ItemContentFormat
 * goes through the generic enum deserializer.
 */
package bbc.mobile.news.v3.common.util;

import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.ItemContentFormat;
import bbc.mobile.news.v3.model.content.LocationResults;
import bbc.mobile.news.v3.model.content.RelationModel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public abstract class GsonModule {
    @Provides
    @Singleton
    static Gson provideGson() {
        GsonBuilder gsonBuilder = GsonUtils.createBuilder();
        gsonBuilder.registerTypeAdapter(RelationModel.class, new RelationModel.Deserializer());
        gsonBuilder.registerTypeAdapter(ItemContentFormat.class, new GsonEnumDeserializer<ItemContentFormat>());
        gsonBuilder.registerTypeAdapter(ItemContent.class, new ItemContent.Deserializer());
        gsonBuilder.registerTypeAdapter(LocationResults.class, new LocationResults.Deserializer());
        return gsonBuilder.create();
    }
}
