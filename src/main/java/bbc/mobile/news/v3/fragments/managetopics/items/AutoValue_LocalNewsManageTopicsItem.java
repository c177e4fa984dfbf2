/*
 * Immutable implementation of LocalNewsManageTopicsItem holding a group model and three flags,
 * built only through the nested Builder. equals compares all four properties against any
 * LocalNewsManageTopicsItem through its getters, and hashCode mixes the same properties in the
 * same order, so the two agree. The Builder stores flags as boxed Booleans so an unset one stays
 * null, and build names every missing property in one exception.
 */
package bbc.mobile.news.v3.fragments.managetopics.items;

import bbc.mobile.news.v3.content.model.app.FollowGroupModel;

final class AutoValue_LocalNewsManageTopicsItem extends LocalNewsManageTopicsItem {

  private final FollowGroupModel followGroupModel;

  private final boolean permissionRequired;

  private final boolean loading;

  private final boolean locationAccessRequired;

  /**
   * Private and without null checks; the Builder's build method checks every property before
   * calling it.
   */
  private AutoValue_LocalNewsManageTopicsItem(
      FollowGroupModel followGroupModel,
      boolean permissionRequired,
      boolean loading,
      boolean locationAccessRequired) {
    this.followGroupModel = followGroupModel;
    this.permissionRequired = permissionRequired;
    this.loading = loading;
    this.locationAccessRequired = locationAccessRequired;
  }

  @Override
  public FollowGroupModel getFollowGroupModel() {
    return followGroupModel;
  }

  @Override
  public boolean isPermissionRequired() {
    return permissionRequired;
  }

  @Override
  public boolean isLoading() {
    return loading;
  }

  @Override
  public boolean isLocationAccessRequired() {
    return locationAccessRequired;
  }

  @Override
  public String toString() {
    return "LocalNewsManageTopicsItem{"
        + "followGroupModel=" + followGroupModel + ", "
        + "permissionRequired=" + permissionRequired + ", "
        + "loading=" + loading + ", "
        + "locationAccessRequired=" + locationAccessRequired
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches on the abstract type, so any implementation with equal property values compares
    // equal.
    if (o instanceof LocalNewsManageTopicsItem) {
      LocalNewsManageTopicsItem that = (LocalNewsManageTopicsItem) o;
      // followGroupModel is never null here, because build refuses to create an instance without
      // it.
      return this.followGroupModel.equals(that.getFollowGroupModel())
          && this.permissionRequired == that.isPermissionRequired()
          && this.loading == that.isLoading()
          && this.locationAccessRequired == that.isLocationAccessRequired();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and XORs in
    // that property's hash, with booleans contributing 1231 for true and 1237 for false; int
    // overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= followGroupModel.hashCode();
    h$ *= 1000003;
    h$ ^= permissionRequired ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= loading ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= locationAccessRequired ? 1231 : 1237;
    return h$;
  }

  static final class Builder extends LocalNewsManageTopicsItem.Builder {
    private FollowGroupModel followGroupModel;
    /**
     * Boxed so that null means the property was never set.
     */
    private Boolean permissionRequired;
    private Boolean loading;
    private Boolean locationAccessRequired;
    Builder() {
    }
    @Override
    public LocalNewsManageTopicsItem.Builder setFollowGroupModel(FollowGroupModel followGroupModel) {
      this.followGroupModel = followGroupModel;
      return this;
    }
    @Override
    public LocalNewsManageTopicsItem.Builder setPermissionRequired(boolean permissionRequired) {
      this.permissionRequired = permissionRequired;
      return this;
    }
    /**
     * Not declared on the abstract Builder, so only code holding this concrete type can set
     * loading; builderFor calls it first, while the chain still has this type.
     */
    public LocalNewsManageTopicsItem.Builder setLoading(boolean loading) {
      this.loading = loading;
      return this;
    }
    @Override
    public LocalNewsManageTopicsItem.Builder setLocationAccessRequired(boolean locationAccessRequired) {
      this.locationAccessRequired = locationAccessRequired;
      return this;
    }
    @Override
    public LocalNewsManageTopicsItem build() {
      // Each unset property appends a space and its name; with followGroupModel and loading unset
      // the message ends "Missing required properties: followGroupModel loading".
      String missing = "";
      if (followGroupModel == null) {
        missing += " followGroupModel";
      }
      if (permissionRequired == null) {
        missing += " permissionRequired";
      }
      if (loading == null) {
        missing += " loading";
      }
      if (locationAccessRequired == null) {
        missing += " locationAccessRequired";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the Booleans here cannot throw, because the checks above rejected any null.
      return new AutoValue_LocalNewsManageTopicsItem(
          this.followGroupModel,
          this.permissionRequired,
          this.loading,
          this.locationAccessRequired);
    }
  }

}
