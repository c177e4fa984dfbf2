/*
 * Serves as the base for the content models here, holding an id, a type string, a list of
 * relations and a fetch time, plus the type constants used in relation and content JSON. Equality
 * and hashing use only the id and the exact class. RelationFilter holds the matching rule that
 * ItemFilterer.filterRelations and filter apply to each relation.
 */
package bbc.mobile.news.v3.model.content;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Object representing an item (article, video, audio) from the new API.
 */

public abstract class TrevorItem implements Serializable {

    private static final long serialVersionUID = 1L;

    //These string match the model strings the API response uses for types
    public static final String ITEM_TYPE = "bbc.mobile.news.item";
    public static final String COLLECTION_TYPE = "bbc.mobile.news.collection";
    public static final String IMAGE_TYPE = "bbc.mobile.news.image";
    public static final String VIDEO_TYPE = "bbc.mobile.news.video";
    public static final String BYLINE_TYPE = "bbc.mobile.news.byline";
    public static final String LIVEEVENT_TYPE = "bbc.mobile.news.live_event";
    public static final String LIVEEVENT_EXT_TYPE = "bbc.mobile.news.live_event_ext";
    public static final String PERSON_TYPE = "bbc.mobile.news.person";
    public static final String AUDIO_TYPE = "bbc.mobile.news.audio";
    public static final String LINK_TYPE = "bbc.mobile.news.group.link";
    public static final String COMMENTARY_TYPE = "bbc.mobile.news.commentary";

    protected String mId;
    protected String mType;
    /**
     * Package-private so ItemFilterer can read a collection's relations directly. setRelations
     * stores the given list itself, so later changes to that list show here.
     */
    ArrayList<RelationModel> mRelations;
    private Date mFetchedTime;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Comparing getClass means an ItemStory and an ItemLink with the same id are unequal,
        // while two items of one class with null ids are equal.
        if (getClass() != o.getClass()) return false;
        TrevorItem trevorItem = (TrevorItem) o;
        if (mId == null) {
            if (trevorItem.mId != null)
                return false;
        } else if (!mId.equals(trevorItem.mId))
            return false;
        return true;
    }

    /**
     * Returns null when no relations were set, otherwise a new filtered list.
     */
    public List<RelationModel> filter(TrevorItem.RelationFilter filter) {
        return ItemFilterer.filterRelations(filter, mRelations);
    }

    public Date getFetchedTime() {
        return mFetchedTime;
    }

    public String getId() {
        return mId;
    }

    public List<RelationModel> getRelations() {
        return mRelations;
    }

    public String getType() {
        return mType;
    }

    @Override
    public int hashCode() {
        // The hash depends only on mId, matching equals; a null id hashes to 31.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((mId == null) ? 0 : mId.hashCode());
        return result;
    }

    public void setFetchedTime(Date fetchedTime) {
        mFetchedTime = fetchedTime;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setRelations(ArrayList<RelationModel> relations) {
        mRelations = relations;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public static class RelationFilter {
        private final String primaryType;
        private final String secondaryType;

        public RelationFilter(String primaryType, String secondaryType) {
            this.primaryType = primaryType;
            this.secondaryType = secondaryType;
        }

        /**
         * Secondary types match by prefix and primary types match exactly. Example: a secondary
         * prefix of x.placement matches x.placement.hero but not x.place.
         */
        public boolean matches(RelationModel relationModel) {

            if (primaryType != null && secondaryType != null) {
                boolean secondaryTypeMatches = relationModel.getSecondaryType() != null &&
                        relationModel.getSecondaryType().startsWith(secondaryType);
                return primaryType.equals(relationModel.getPrimaryType()) && secondaryTypeMatches;
            } else if (primaryType != null) {
                return primaryType.equals(relationModel.getPrimaryType());
            } else if (secondaryType != null) {
                return relationModel.getSecondaryType() != null &&
                        relationModel.getSecondaryType().startsWith(secondaryType);
            } else {
                // A filter with both types null is rejected only here, when it is first used, not
                // in the constructor.
                throw new RuntimeException("At least one type must be non-null");
            }
        }
    }
}
