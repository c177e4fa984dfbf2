/*
 * Section header item holding a heading, a limit and a growing list of follow models filled
 * through addFollowModels. isUnderLimit is true while the count is at most the limit, so with a
 * limit of 5, five models give true and six give false. equals and hashCode use only the heading,
 * ignoring the models and the limit.
 */
package bbc.mobile.news.v3.fragments.managetopics.items;

import bbc.mobile.news.v3.model.app.FollowModel;

import java.util.ArrayList;
import java.util.List;

public class HeaderManageTopicsItem extends ManageTopicsItem {

    /**
     * Mutable: getFollowModels returns this live list, not a copy.
     */
    private final List<FollowModel> followModels = new ArrayList<>();
    private final String heading;
    private final int limit;

    public HeaderManageTopicsItem(String heading, int limit) {
        this.heading = heading;
        this.limit = limit;
    }

    public boolean isUnderLimit() {
        return followModels.size() <= limit;
    }

    public List<FollowModel> getFollowModels() {
        return followModels;
    }

    public String getHeading() {
        return heading;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || HeaderManageTopicsItem.class != o.getClass()) return false;
        HeaderManageTopicsItem that = (HeaderManageTopicsItem) o;
        return heading != null ? heading.equals(that.heading) : that.heading == null;
    }

    @Override
    public int hashCode() {
        // Calls heading.hashCode directly, so hashing, including the adapter's getItemId, needs a
        // non-null heading.
        return heading.hashCode();
    }

    /**
     * Appends to the existing models, keeping duplicates, and returns this for chaining.
     */
    public HeaderManageTopicsItem addFollowModels(List<FollowModel> followModels) {
        this.followModels.addAll(followModels);
        return this;
    }
}
