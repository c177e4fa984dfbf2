/*
 * Abstract media item holding caption, duration, guidance and availability data, and resolving a
 * poster image from one of three sources in order.
 */
package bbc.mobile.news.v3.model.content;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public abstract class ItemMedia extends TrevorItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Maps the JSON key aspect_ratio onto this field when the object is read with Gson.
     */
    @SerializedName("aspect_ratio")
    private String mAspectRatio;
    private String mCaption;
    private long mDuration;
    private String mExternalId;
    private String mGuidance;
    private String mIChefUrl;
    private Boolean mIsAvailable;
    private Boolean mIsLive;
    /**
     * Transient fields are skipped by Java serialization and, by default, by Gson, so the parent
     * id and any assigned poster image must be set again after either.
     */
    private transient String mParentId;
    private transient ItemImage mPosterImage;

    @Nullable
    public String getAspectRatio() {
        return mAspectRatio;
    }

    public String getCaption() {
        return mCaption;
    }

    public long getDuration() {
        return mDuration;
    }

    public String getExternalId() {
        return mExternalId;
    }

    public String getGuidance() {
        return mGuidance;
    }

    /**
     * The Boolean wrappers stay null when the source had no value; this getter and isLive report
     * that case as false.
     */
    public Boolean getIsAvailable() {
        if (mIsAvailable == null) {
            return false;
        }
        return mIsAvailable;
    }

    public String getParentId() {
        return mParentId;
    }

    /**
     * A poster set through setPosterImage wins. Otherwise an image is built with the URL field as
     * its id, a new instance on each call. Failing that, the first poster-placement image relation
     * is used, and null is returned when there is none.
     */
    public ItemImage getPosterImage() {
        if (mPosterImage != null) {
            return mPosterImage;
        }

        if (mIChefUrl != null) {
            ItemImage image = new ItemImage();
            image.setId(mIChefUrl);

            return image;

        } else if (getRelations() != null) {
            List<RelationModel> posterContent = filter(new TrevorItem.RelationFilter(TrevorItem.IMAGE_TYPE, "bbc.mobile.news.placement.poster"));
            if (posterContent != null && posterContent.size() > 0) {
                return (ItemImage) posterContent.get(0).getContent();
            }
        }

        return null;
    }

    public Boolean isLive() {
        if (mIsLive == null) {
            return false;
        }
        return mIsLive;
    }

    public void setCaption(String caption) {
        mCaption = caption;
    }

    public void setParentId(String parentId) {
        mParentId = parentId;
    }

    public void setPosterImage(ItemImage posterImage) {
        mPosterImage = posterImage;
    }
}
