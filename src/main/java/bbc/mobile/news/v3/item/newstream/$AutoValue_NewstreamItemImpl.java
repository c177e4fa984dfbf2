/*
 * Immutable value holding eighteen item fields, with equality and hashing over all of them. The
 * Builder collects fourteen of these through chained setters. build() rejects a builder missing
 * any of the three primitive properties, then calls the concrete subclass's constructor. The
 * constructor takes its arguments positionally, so the order used in build() must match the
 * parameter list.
 */
package bbc.mobile.news.v3.item.newstream;

import java.util.Objects;

/**
 * Generated form of NewstreamItemImpl. Builder.setShortName fills the title and
 * setNewstreamImageId the image id; type, thumbnail URL, alt text and featured have no builder
 * setter and keep their defaults (0, null, null, false).
 */
abstract class $AutoValue_NewstreamItemImpl extends NewstreamItemImpl {

  /**
   * Reference fields may be null: the constructor does no null checks, and the builder passes on
   * any string that was never set as null.
   */
  private final String shareUrl;
  private final String imageId;
  private final String title;
  private final String externalId;
  private final String iStatsPageType;
  /**
   * The builder will not build until portrait, duration and allowAdvertising are set, so these
   * three always hold values that were given explicitly.
   */
  private final boolean portrait;
  private final int duration;
  private final String id;
  private final String summary;
  private final boolean allowAdvertising;
  private final String shareLink;
  private final String posterImageId;
  private final String collectionName;
  private final String iStatsCounterName;
  /**
   * These four are set only through the constructor, and build() always passes the same values, so
   * builder-made items differ only in the other fourteen fields.
   */
  private final int type;
  private final String thumbnailUrl;
  private final String altText;
  private final boolean featured;

  /**
   * Parameters are positional: swapping two String arguments in build() would still compile and
   * silently mix up the values.
   */
  $AutoValue_NewstreamItemImpl(
      String shareUrl,
      String imageId,
      String title,
      String externalId,
      String iStatsPageType,
      boolean portrait,
      int duration,
      String id,
      String summary,
      boolean allowAdvertising,
      String shareLink,
      String posterImageId,
      String collectionName,
      String iStatsCounterName,
      int type,
      String thumbnailUrl,
      String altText,
      boolean featured) {
    this.shareUrl = shareUrl;
    this.imageId = imageId;
    this.title = title;
    this.externalId = externalId;
    this.iStatsPageType = iStatsPageType;
    this.portrait = portrait;
    this.duration = duration;
    this.id = id;
    this.summary = summary;
    this.allowAdvertising = allowAdvertising;
    this.shareLink = shareLink;
    this.posterImageId = posterImageId;
    this.collectionName = collectionName;
    this.iStatsCounterName = iStatsCounterName;
    this.type = type;
    this.thumbnailUrl = thumbnailUrl;
    this.altText = altText;
    this.featured = featured;
  }

  @Override
  public String getShareUrl() {
    return shareUrl;
  }

  @Override
  public String getImageId() {
    return imageId;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getExternalId() {
    return externalId;
  }

  @Override
  public String getIStatsPageType() {
    return iStatsPageType;
  }

  @Override
  public boolean isPortrait() {
    return portrait;
  }

  @Override
  public int getDuration() {
    return duration;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getSummary() {
    return summary;
  }

  @Override
  public boolean isAllowAdvertising() {
    return allowAdvertising;
  }

  @Override
  public String getShareLink() {
    return shareLink;
  }

  @Override
  public String getPosterImageId() {
    return posterImageId;
  }

  @Override
  public String getCollectionName() {
    return collectionName;
  }

  @Override
  public String getIStatsCounterName() {
    return iStatsCounterName;
  }

  @Override
  public int getType() {
    return type;
  }

  @Override
  public String getThumbnailUrl() {
    return thumbnailUrl;
  }

  @Override
  public String getAltText() {
    return altText;
  }

  @Override
  public boolean isFeatured() {
    return featured;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any NewstreamItemImpl, not just this class, and compares through its getters.
    // References use Objects.equals, so two nulls match; primitives use ==.
    if (o instanceof NewstreamItemImpl) {
      NewstreamItemImpl that = (NewstreamItemImpl) o;
      return Objects.equals(this.shareUrl, that.getShareUrl())
          && Objects.equals(this.imageId, that.getImageId())
          && Objects.equals(this.title, that.getTitle())
          && Objects.equals(this.externalId, that.getExternalId())
          && Objects.equals(this.iStatsPageType, that.getIStatsPageType())
          && this.portrait == that.isPortrait()
          && this.duration == that.getDuration()
          && Objects.equals(this.id, that.getId())
          && Objects.equals(this.summary, that.getSummary())
          && this.allowAdvertising == that.isAllowAdvertising()
          && Objects.equals(this.shareLink, that.getShareLink())
          && Objects.equals(this.posterImageId, that.getPosterImageId())
          && Objects.equals(this.collectionName, that.getCollectionName())
          && Objects.equals(this.iStatsCounterName, that.getIStatsCounterName())
          && this.type == that.getType()
          && Objects.equals(this.thumbnailUrl, that.getThumbnailUrl())
          && Objects.equals(this.altText, that.getAltText())
          && this.featured == that.isFeatured();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the same eighteen values that equals compares, so equal items give equal hashes;
    // Objects.hash boxes the primitives into a fresh array on each call.
    return Objects.hash(shareUrl, imageId, title, externalId, iStatsPageType, portrait, duration, id, summary, allowAdvertising, shareLink, posterImageId, collectionName, iStatsCounterName, type, thumbnailUrl, altText, featured);
  }

  /**
   * Starts with every property unset. Each setter stores its value and returns this so calls can
   * chain, and calling a setter again replaces the earlier value.
   */
  static final class Builder extends NewstreamItemImpl.Builder {
    private String shareUrl;
    private String imageId;
    private String title;
    private String externalId;
    private String iStatsPageType;
    /**
     * Boxed so that null can mean "not yet set"; build() relies on this to find required
     * properties that were never given.
     */
    private Boolean portrait;
    private Integer duration;
    private String id;
    private String summary;
    private Boolean allowAdvertising;
    private String shareLink;
    private String posterImageId;
    private String collectionName;
    private String iStatsCounterName;

    @Override
    public NewstreamItemImpl.Builder setShareUrl(String shareUrl) {
      this.shareUrl = shareUrl;
      return this;
    }

    @Override
    public NewstreamItemImpl.Builder setNewstreamImageId(String imageId) {
      this.imageId = imageId;
      return this;
    }

    @Override
    public NewstreamItemImpl.Builder setShortName(String title) {
      this.title = title;
      return this;
    }

    @Override
    public NewstreamItemImpl.Builder setExternalId(String externalId) {
      this.externalId = externalId;
      return this;
    }

    @Override
    public NewstreamItemImpl.Builder setIStatsPageType(String iStatsPageType) {
      this.iStatsPageType = iStatsPageType;
      return this;
    }

    @Override
    public NewstreamItemImpl.Builder setPortrait(boolean portrait) {
      // Autoboxed to Boolean, so after this call the property counts as set even when the value is
      // false.
      this.portrait = portrait;
      return this;
    }

    @Override
    public NewstreamItemImpl.Builder setDuration(int duration) {
      this.duration = duration;
      return this;
    }

    @Override
    public NewstreamItemImpl.Builder setId(String id) {
      this.id = id;
      return this;
    }

    @Override
    public NewstreamItemImpl.Builder setSummary(String summary) {
      this.summary = summary;
      return this;
    }

    @Override
    public NewstreamItemImpl.Builder setAllowAdvertising(boolean allowAdvertising) {
      this.allowAdvertising = allowAdvertising;
      return this;
    }

    @Override
    public NewstreamItemImpl.Builder setShareLink(String shareLink) {
      this.shareLink = shareLink;
      return this;
    }

    @Override
    public NewstreamItemImpl.Builder setPosterImageId(String posterImageId) {
      this.posterImageId = posterImageId;
      return this;
    }

    @Override
    public NewstreamItemImpl.Builder setCollectionName(String collectionName) {
      this.collectionName = collectionName;
      return this;
    }

    @Override
    public NewstreamItemImpl.Builder setIStatsCounterName(String iStatsCounterName) {
      this.iStatsCounterName = iStatsCounterName;
      return this;
    }

    @Override
    public NewstreamItemImpl build() {
      // Gathers the name of each missing required property; e.g. with only portrait set, the
      // message is "Missing required properties: duration allowAdvertising".
      String missing = "";
      if (this.portrait == null) {
        missing += " portrait";
      }
      if (this.duration == null) {
        missing += " duration";
      }
      if (this.allowAdvertising == null) {
        missing += " allowAdvertising";
      }
      if (!missing.isEmpty()) {
        // Failing here comes before the unboxing below, which would otherwise throw
        // NullPointerException on a null Boolean or Integer.
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The check above guarantees that portrait, duration and allowAdvertising are non-null when
      // they are unboxed into the primitive constructor parameters.
      return new AutoValue_NewstreamItemImpl(
          shareUrl,
          imageId,
          title,
          externalId,
          iStatsPageType,
          portrait,
          duration,
          id,
          summary,
          allowAdvertising,
          shareLink,
          posterImageId,
          collectionName,
          iStatsCounterName,
          0,
          null,
          null,
          false);
    }
  }
}
