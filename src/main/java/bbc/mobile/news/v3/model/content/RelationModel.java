/*
 * Represents one relation between items: a primary type, an optional secondary type and the
 * related content as a TrevorItem. Its Gson deserializer reads the two type strings, picks the
 * concrete TrevorItem subclass from the content's type and format fields, and hands the content
 * object back to the context to build it. ItemFilterer and TrevorItem.RelationFilter match
 * relations on the two type strings.
 */
package bbc.mobile.news.v3.model.content;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.Serializable;
import java.lang.reflect.Type;

public class RelationModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String primaryType;
    private String secondaryType;

    /**
     * Declared as the abstract base; the deserializer stores an instance of the concrete subclass,
     * and callers cast it back.
     */
    private TrevorItem content;

    public String getSecondaryType() {
        return secondaryType;
    }

    @Override
    public String toString() {
        return String.format("Primary type: %s, Secondary type: %s", primaryType, secondaryType);
    }

    public String getPrimaryType() {
        return primaryType;
    }

    public TrevorItem getContent() {
        return content;
    }


    public static class Deserializer implements JsonDeserializer<RelationModel> {
        @Override
        public RelationModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject jsonObject = json.getAsJsonObject();

            RelationModel result = new RelationModel();

            // primaryType must be present. secondaryType is optional and stays null when absent,
            // and RelationFilter treats a null secondary type as matching no secondary prefix.
            result.primaryType = jsonObject.get("primaryType").getAsString();

            if (jsonObject.has("secondaryType")) {
                result.secondaryType = jsonObject.get("secondaryType").getAsString();
            }

            Class deserializedType = null;
            String contentType = null;
            String contentFormat = null;

            // Type and format are read from the nested content object, which must be present and
            // must be an object.
            if (jsonObject.get("content").getAsJsonObject().has("type")) {
                contentType = jsonObject.get("content").getAsJsonObject().get("type").getAsString();
            }

            if (jsonObject.get("content").getAsJsonObject().has("format")) {
                contentFormat = jsonObject.get("content").getAsJsonObject().get("format").getAsString();
            }

           // Content without a type gives a null result instead of a RelationModel;
           // ItemFilterer.getSortedContent skips null relations.
           if(contentType == null)
           {
               return null;
           }

            // Example: an item type with the commentary format becomes ItemComment, the same class
            // as the commentary type, while any other or missing format makes it an ItemStory.
            switch (contentType) {
                case TrevorItem.ITEM_TYPE:
                    if (contentFormat != null && contentFormat.equals(ItemContentFormat.Commentary.getFormat())) {
                        deserializedType = ItemComment.class;
                    } else {
                        deserializedType = ItemStory.class;
                    }
                    break;
                case TrevorItem.COLLECTION_TYPE:
                    deserializedType = ItemCollection.class;
                    break;
                case TrevorItem.IMAGE_TYPE:
                    deserializedType = ItemImage.class;
                    break;
                case TrevorItem.VIDEO_TYPE:
                    deserializedType = ItemVideo.class;
                    break;

                case TrevorItem.LIVEEVENT_TYPE:
                    deserializedType = ItemLiveEvent.class;
                    break;

                case TrevorItem.LIVEEVENT_EXT_TYPE:
                    deserializedType = ItemLiveEventExt.class;
                    break;

                case TrevorItem.PERSON_TYPE:
                    deserializedType = ItemPerson.class;
                    break;

                case TrevorItem.BYLINE_TYPE:
                    deserializedType = ItemByline.class;
                    break;

                case TrevorItem.AUDIO_TYPE:
                    deserializedType = ItemAudio.class;
                    break;

                case TrevorItem.COMMENTARY_TYPE:
                    deserializedType = ItemComment.class;
                    break;

                case TrevorItem.LINK_TYPE:
                    deserializedType = ItemLink.class;
                    break;
            }

            // Types not listed in the switch also give null, so unknown relation kinds are dropped
            // rather than failing the parse.
            if(deserializedType == null)
            {
                return null;
            }
            // The whole content object is passed to the context, which applies any registered
            // adapters or Gson's reflection to build the chosen class.
            result.content = context.deserialize(jsonObject.get("content"), deserializedType);

            return result;
        }
    }
}
