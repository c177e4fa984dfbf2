/*
 * Base for deserialized news content. It holds text, format, passport, share and analytics fields,
 * and derives images, media, contributor, home collection, topics and related stories from the
 * inherited relation list through ItemFilterer and filter. The nested Deserializer picks the
 * concrete subclass from the JSON type and format fields, falling back to ItemStory. Stats values
 * are read by fixed keys from a label map that may be null.
 */
package bbc.mobile.news.v3.model.content;

import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class ItemContent extends TrevorItem {

    private static final String ISTATS_LABEL_ASSET_ID = "cps_asset_id";

    private static final String ISTATS_LABEL_BY_NATION = "by_nation";

    /**
     * Protected, unlike the other two keys, so subclasses can also read this label.
     */
    protected static final String ISTATS_LABEL_PAGE_TYPE = "page_type";

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2L;

    private String              mBody;

    private String              mETag;

    private ItemContentFormat   mFormat;

    private String              mName;

    private String              mNameOverride;

    private ItemPassport        mPassport;

    private String              mShareUrl;

    private String              mShortName;

    private String              mSite;

    private String              mLanguage;

    private long                mLastUpdated;

    private String              mSummary;

    private String              mSummaryOverride;

    protected boolean           mAllowAdvertising;

    /**
     * May be null. Every label getter below checks for that and returns null.
     */
    protected HashMap<String, String> mIStatsLabels;

    private String mIStatsCounter;

    protected List<ItemAnalytics> mAnalytics;

    public boolean getAllowAdvertising() {

        return mAllowAdvertising;
    }

    @Nullable public List<ItemAnalytics> getAnalytics() {

        return mAnalytics;
    }

    /**
     * Primary-placement images come first, then body-placement ones. Only ItemImage content taller
     * than 10 is kept. For example, primary images of height 8 and 400 plus one body image of
     * height 300 give an array of the 400 and 300 images.
     */
    public ItemImage[] getArticleImages() {

        final ArrayList<ItemImage> images = new ArrayList<>();

        List<RelationModel> primaryImages = filter(new RelationFilter("bbc.mobile.news.image", "bbc.mobile.news.placement.primary"));

        List<RelationModel> bodyImages = filter(new RelationFilter("bbc.mobile.news.image", "bbc.mobile.news.placement.body"));

        // A null or empty result from filter skips the loop.
        if (primaryImages != null && primaryImages.size() > 0) {
            for (RelationModel model : primaryImages) {
                if (model.getContent() instanceof ItemImage && ((ItemImage) model.getContent()).getHeight() > 10) {
                    images.add((ItemImage) model.getContent());
                }
            }
        }
        if (bodyImages != null && bodyImages.size() > 0) {
            for (RelationModel model : bodyImages) {
                if (model.getContent() instanceof ItemImage && ((ItemImage) model.getContent()).getHeight() > 10) {
                    images.add((ItemImage) model.getContent());
                }
            }
        }

        // With nothing kept, this yields a zero-length array, never null.
        return images.toArray(new ItemImage[images.size()]);
    }

    public String getBody() {

        return mBody;
    }

    public ItemPerson getContributor() {

        return ItemFilterer.getByline(mRelations);
    }

    public String getETag() {

        return mETag;
    }

    /**
     * A null result passes the cast unchanged, but primary media of this type that is not an
     * ItemAudio would throw ClassCastException.
     */
    public ItemAudio getFirstPrimaryAudio() {

        return (ItemAudio) getFirstPrimaryMedia("bbc.mobile.news.audio");
    }

    /**
     * Video takes precedence. Audio is looked up only when no primary video is found, and its
     * result is returned as is.
     */
    public ItemMedia getFirstPrimaryMedia() {

        ItemMedia video = getFirstPrimaryVideo();
        return video == null ? getFirstPrimaryAudio() : video;
    }

    public ItemVideo getFirstPrimaryVideo() {

        return (ItemVideo) getFirstPrimaryMedia("bbc.mobile.news.video");
    }

    public ItemContentFormat getFormat() {

        return mFormat;
    }

    public ItemImage getHeroImage() {

        return ItemFilterer.getHeroImage(mRelations);
    }

    @Nullable public ItemCollection getHomedCollection() {

        return ItemFilterer.getHomeSection(mRelations);
    }

    @Nullable public String getIStatsAssetId() {

        // Returns null both when the label map is absent and when the key is missing from it.
        return mIStatsLabels != null ? mIStatsLabels.get(ISTATS_LABEL_ASSET_ID) : null;
    }

    @Nullable public String getIStatsByNation() {

        return mIStatsLabels != null ? mIStatsLabels.get(ISTATS_LABEL_BY_NATION) : null;
    }

    @Nullable public String getIStatsCounterName() {

        return mIStatsCounter;
    }

    @Nullable public String getIStatsPageType() {

        return mIStatsLabels != null ? mIStatsLabels.get(ISTATS_LABEL_PAGE_TYPE) : null;
    }

    public ItemImage getIndexImage() {

        return ItemFilterer.getIndexImage(mRelations);
    }

    public String getLanguage() {

        return mLanguage;
    }

    public long getLastUpdated() {

        return mLastUpdated;
    }

    /**
     * Never returns null, because a missing name becomes the empty string. The short name and
     * override getters, by contrast, return their fields as held.
     */
    public String getName() {

        return mName != null ? mName : "";
    }

    /**
     * Uses the body-image lookup, not the index or hero image lookups.
     */
    public ItemImage getNewstreamImage() {

        return ItemFilterer.getBodyImage(mRelations);
    }

    public String getOverriddenName() {

        return mNameOverride;
    }

    public String getOverriddenSummary() {

        return mSummaryOverride;
    }

    public ItemPassport getPassport() {

        return mPassport;
    }

    public List<ItemImage> getPictureGalleryImages() {

        return ItemFilterer.getPhotoGalleryImages(mRelations);
    }

    public ItemContent[] getRelatedStories() {

        return ItemFilterer.getGroupedAssets(mRelations);
    }

    public List<ItemCollection> getRelatedTopics() {

        return ItemFilterer.getTopicCollections(mRelations);
    }

    public String getShareUrl() {

        return mShareUrl;
    }

    public String getShortName() {

        return mShortName;
    }

    public String getSite() {

        return mSite;
    }

    public String getSummary() {
        return mSummary;
    }

    /**
     * This setter and setSummary are the only setters in this class. All other fields are set only
     * during deserialization or by subclasses.
     */
    public void setBody(String mBody) {
        this.mBody = mBody;
    }

    public void setSummary(String summary) {
        this.mSummary = summary;
    }

    /**
     * Shared by the audio and video getters, which differ only in the relation type string passed
     * in.
     */
    private ItemMedia getFirstPrimaryMedia(String type) {

        return ItemFilterer.getPrimaryMedia(type, mRelations);
    }

    /**
     * Type live_event or item yields ItemLiveEvent only when format equals the LiveEvent format
     * string. Otherwise it falls through to ItemStory, as a missing or unrecognised type does. For
     * example, type item with the textual format becomes an ItemStory.
     */
    public static class Deserializer implements JsonDeserializer<ItemContent> {

        @Override
        public ItemContent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

            // getAsJsonObject throws if the element is not a JSON object, so arrays and primitives
            // are rejected here.
            JsonObject object = json.getAsJsonObject();
            if (object.has("type")) {
                String type = object.get("type").getAsString();
                if ("bbc.mobile.news.live_event".equals(type) || "bbc.mobile.news.item".equals(type)) {
                    if (object.has("format")
                            && ItemContentFormat.LiveEvent.getFormat().equals(object.get("format").getAsString())) {
                        return context.deserialize(json, ItemLiveEvent.class);
                    }
                } else if ("bbc.mobile.news.collection".equals(type)) {
                    return context.deserialize(json, ItemCollection.class);
                } else if ("bbc.mobile.news.live_event_ext".equals(type)) {
                    return context.deserialize(json, ItemLiveEventExt.class);
                }
            }
            return context.deserialize(json, ItemStory.class);
        }
    }

}
