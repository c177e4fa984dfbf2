/*
 * Contract for a page that reports the top furniture visibility it wants. StoryAnimationFactory
 * fades the furniture in for 0 and out for any other value.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

public interface TopFurnitureState {
  @interface TopFurnitureVisibility {
  }

  @TopFurnitureVisibility int getVisibility();
}
