package bbc.mobile.news.v3.ui.newstream.items;

/**
 * Allows an instance to handle a hardware back press.
 */
public interface HandleBackPress {

  /**
   * Notifies the instance of a hardware back press.
   * @return whether or not the back press has been consumed and event propagation should halt.
   */
  boolean consumeBackPress();
}
