/*
 * Contract for building the animators that bring the top furniture to a given visibility. The
 * caller also says whether the page is visible to the user and whether to animate.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import android.animation.Animator;

import bbc.mobile.news.v3.ui.newstream.items.story.TopFurnitureState;

import java.util.List;

public interface TopFurnitureInvalidate {

  List<Animator> createAnimators(boolean isVisibleToUser, boolean animated,
      @TopFurnitureState.TopFurnitureVisibility int mVisibility);
}
