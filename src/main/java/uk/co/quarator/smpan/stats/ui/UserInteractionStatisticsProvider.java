/*
 * Receives the user's actions. Each action is a UIAction, an immutable pair of type and name,
 * passed to trackAction along with a map of extra key-value pairs.
 */
package uk.co.quarator.smpan.stats.ui;

import java.util.Map;

/** Receives the user's actions on the player (pause, errors shown ...). */
public interface UserInteractionStatisticsProvider {

    final class UIAction {
        private final String actionType;
        private final String actionName;

        public UIAction(String actionType, String actionName) {
            this.actionType = actionType;
            this.actionName = actionName;
        }

        public String getActionType() {
            return actionType;
        }

        public String getActionName() {
            return actionName;
        }
    }

    void trackAction(UIAction action, Map<String, String> payload);
}
