/*
 * Holds a NewstreamMeta's title, timestamp, id and displayed flag as immutable fields and gives
 * them value semantics: two metas are equal, and hash alike, when all four values match. The
 * constructor rejects a null title or id, so equals and hashCode use both without null checks.
 */
package bbc.mobile.news.v3.item.newstream;

// Generated form of AutoValue for NewstreamMeta: values, accessors, equals, hashCode and toString;
// AutoValue_NewstreamMeta adds the Parcelable part.
abstract class $AutoValue_NewstreamMeta extends NewstreamMeta {

  private final String title;

  private final long timestamp;

  private final String id;

  private final boolean displayed;

  $AutoValue_NewstreamMeta(
      String title,
      long timestamp,
      String id,
      boolean displayed) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.timestamp = timestamp;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.displayed = displayed;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public boolean isDisplayed() {
    return displayed;
  }

  @Override
  public String toString() {
    return "NewstreamMeta{"
        + "title=" + title + ", "
        + "timestamp=" + timestamp + ", "
        + "id=" + id + ", "
        + "displayed=" + displayed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // This matches any NewstreamMeta through its getters, not only this class, so a meta of
    // another subclass with the same four values is equal.
    if (o instanceof NewstreamMeta) {
      NewstreamMeta that = (NewstreamMeta) o;
      return this.title.equals(that.getTitle())
          && this.timestamp == that.getTimestamp()
          && this.id.equals(that.getId())
          && this.displayed == that.isDisplayed();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit timestamp into an int by XORing its high and low halves; for a timestamp of
    // 2^32 + 5 this gives 1 ^ 5 = 4.
    h$ ^= (int) ((timestamp >>> 32) ^ timestamp);
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= displayed ? 1231 : 1237;
    return h$;
  }

}
