/*
 * Holds an int action code for a play action. The code is set only in the constructor and is read
 * through getActionCode.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

public class EventActionPlay {
  private int actionCode;
  public EventActionPlay(int actionCode) {
    this.actionCode = actionCode;
  }

  public int getActionCode() {
    return actionCode;
  }
}
