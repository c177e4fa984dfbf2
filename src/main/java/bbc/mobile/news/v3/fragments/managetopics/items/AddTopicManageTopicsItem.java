/*
 * Row item offering to follow one topic: it holds the FollowModel and the click listener the row
 * installs. Equality and hash depend only on the follow model, so two items for the same model
 * with different listeners compare equal and give the adapter the same item id.
 */
package bbc.mobile.news.v3.fragments.managetopics.items;

import android.view.View;

import bbc.mobile.news.v3.model.app.FollowModel;

public class AddTopicManageTopicsItem extends ManageTopicsItem {
    public final FollowModel followModel;
    public final View.OnClickListener clickListener;

    public AddTopicManageTopicsItem(FollowModel followModel, View.OnClickListener clickListener) {
        this.followModel = followModel;
        this.clickListener = clickListener;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so a subclass instance never equals one of this class.
        if (o == null || AddTopicManageTopicsItem.class != o.getClass()) return false;
        AddTopicManageTopicsItem that = (AddTopicManageTopicsItem) o;
        return followModel != null ? followModel.equals(that.followModel) : that.followModel == null;
    }

    @Override
    public int hashCode() {
        return followModel != null ? followModel.hashCode() : 0;
    }
}
