/*
 * Live event content item that reads its commentary entries from its relations and also carries a
 * live flag, a commentary id and key points.
 */
package bbc.mobile.news.v3.model.content;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ItemLiveEvent extends ItemContent implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean mIsLive;
    private String mCommentaryId;
    private List<String> mKeyPoints;

    /**
     * Collects every relation with the commentary primary type, whatever its secondary type, cast
     * to ItemComment. The result is an empty array when there are none or the relations list is
     * null.
     */
    public ItemComment[] getCommentary() {
        List<RelationModel> comments = filter(new TrevorItem.RelationFilter(TrevorItem.COMMENTARY_TYPE, null));
        ArrayList<ItemComment> allContent = new ArrayList<>();
        if (comments != null && comments.size() > 0) {
            for (RelationModel relationModel : comments) {
                allContent.add((ItemComment) relationModel.getContent());
            }
        }
        return allContent.toArray(new ItemComment[allContent.size()]);
    }

    public String getCommentaryId() {
        return mCommentaryId;
    }

    public List<String> getKeyPoints() {
        return mKeyPoints;
    }

    public boolean isLive() {
        return mIsLive;
    }
}
