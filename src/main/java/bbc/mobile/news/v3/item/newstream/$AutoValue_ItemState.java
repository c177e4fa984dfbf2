/*
 * Holds a pager position and total as an immutable pair. Two ItemStates are equal when both
 * numbers match, and since equals reads the other side through its getters, instances of other
 * ItemState subclasses can be equal too.
 */
package bbc.mobile.news.v3.item.newstream;

// Generated form of AutoValue for ItemState: values, accessors, equals, hashCode and toString;
// AutoValue_ItemState adds the Parcelable part.
abstract class $AutoValue_ItemState extends ItemState {

  private final int position;

  private final int total;

  $AutoValue_ItemState(
      int position,
      int total) {
    this.position = position;
    this.total = total;
  }

  @Override
  public int getPosition() {
    return position;
  }

  @Override
  public int getTotal() {
    return total;
  }

  @Override
  public String toString() {
    return "ItemState{"
        + "position=" + position + ", "
        + "total=" + total
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ItemState) {
      ItemState that = (ItemState) o;
      return this.position == that.getPosition()
          && this.total == that.getTotal();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs the value in; e.g. position
    // 2 gives 1000003 XOR 2 = 1000001, and the next product wraps around in int arithmetic before
    // total is XORed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= position;
    h$ *= 1000003;
    h$ ^= total;
    return h$;
  }

}
