/*
 * Abstract value type for the local-news row: a group model plus permission, loading and
 * location-access flags, implemented by the AutoValue class. builderFor returns a builder with all
 * three flags false and the given model set, so build fails only when that model is null.
 */
package bbc.mobile.news.v3.fragments.managetopics.items;

import bbc.mobile.news.v3.content.model.app.FollowGroupModel;

public abstract class LocalNewsManageTopicsItem extends ManageTopicsItem {

    public abstract FollowGroupModel getFollowGroupModel();

    public abstract boolean isPermissionRequired();

    public abstract boolean isLoading();

    public abstract boolean isLocationAccessRequired();

    public static Builder builderFor(FollowGroupModel followGroupModel) {
        // setLoading is called first because only the concrete builder declares it; the later
        // setters return the abstract Builder type.
        return new AutoValue_LocalNewsManageTopicsItem.Builder()
                .setLoading(false)
                .setLocationAccessRequired(false)
                .setPermissionRequired(false)
                .setFollowGroupModel(followGroupModel);
    }

    public abstract static class Builder {
        public abstract Builder setFollowGroupModel(FollowGroupModel followGroupModel);

        public abstract Builder setPermissionRequired(boolean permissionRequired);

        public abstract Builder setLocationAccessRequired(boolean locationAccessRequired);

        public abstract LocalNewsManageTopicsItem build();
    }
}
