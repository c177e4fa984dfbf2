/*
 * Models a location lookup response that carries either a list of location results or a list of
 * location details, filled by its custom Gson deserializer. The deserializer walks the response
 * object, chooses one branch and passes the array to the context, so one list is set and the other
 * stays null. LocationItem and LocationDetail describe single entries, and a detail's name and
 * language are read through a nested data object.
 */
package bbc.mobile.news.v3.model.content;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

/**
 * Model class for location JSON file
 */
public class LocationResults {
    private List<LocationDetail> mDetails;
    private List<LocationItem> mResults;

    public List<LocationDetail> getDetails() {
        return mDetails;
    }

    public List<LocationItem> getResults() {
        return mResults;
    }

    /**
     * Returns null instead of throwing when the expected keys are missing, so callers must handle
     * a null result.
     */
    public static class Deserializer implements JsonDeserializer<LocationResults> {
        @Override
        public LocationResults deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            final JsonObject jsonObject = json.getAsJsonObject();
            if (!jsonObject.has("response")) {
                return null;
            }

            final JsonObject responseObject = jsonObject.getAsJsonObject("response");

            // Results take precedence: when the response has results, details is never read. The
            // results array sits one level deeper, as in
            // {"response":{"results":{"results":[...]}}}.
            if (responseObject.has("results")) {
                final JsonObject resultsObject = responseObject.getAsJsonObject("results");

                if (!resultsObject.has("results")){
                    return null;
                }

                final JsonArray resultsArray = resultsObject.getAsJsonArray("results");

                LocationResults locationResults = new LocationResults();
                // The anonymous TypeToken subclass keeps the element type at runtime, so the
                // context can deserialize each entry as a LocationItem.
                locationResults.mResults = context.deserialize(resultsArray, new TypeToken<Collection<LocationItem>>() { }.getType());
                return locationResults;
            } else if (responseObject.has("details")) {
                final JsonArray detailsArray = responseObject.getAsJsonArray("details");

                LocationResults locationResults = new LocationResults();
                locationResults.mDetails = context.deserialize(detailsArray, new TypeToken<Collection<LocationDetail>>() { }.getType());
                return locationResults;
            }

            return null;
        }
    }

    public static class LocationItem {
        private String mContainer;
        /**
         * Distance is a float here but an int in LocationDetail.
         */
        private float mDistance;
        private String mId;
        private boolean mIsWithinContext;
        private String mLanguage;
        private String mName;

        public String getContainer() {
            return mContainer;
        }

        public float getDistance() {
            return mDistance;
        }

        public String getId() {
            return mId;
        }

        public String getLanguage() {
            return mLanguage;
        }

        public String getName() {
            return mName;
        }

        public boolean isWithinContext() {
            return mIsWithinContext;
        }
    }

    public static class LocationDetail {
        private Data mData;
        private String mDetailType;
        private int mDistance;
        private String mExternalId;

        public String getDetailType() {
            return mDetailType;
        }

        public int getDistance() {
            return mDistance;
        }

        public String getExternalId() {
            return mExternalId;
        }

        /**
         * Name and language live in the nested data object; both getters return null when that
         * object was absent.
         */
        public String getLanguage() {
            if (mData == null) {
                return null;
            }
            return mData.mLanguage;
        }

        public String getName() {
            if (mData == null) {
                return null;
            }
            return mData.mName;
        }

        public static class Data {
            public String mLanguage;
            public String mName;
        }
    }
}
