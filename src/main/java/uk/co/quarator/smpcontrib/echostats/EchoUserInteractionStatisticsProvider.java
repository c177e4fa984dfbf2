/*
 * Forwards user interface actions to Echo's lifecycle actions as user action events.
 */
package uk.co.quarator.smpcontrib.echostats;

import java.util.HashMap;
import java.util.Map;

import uk.co.quarator.echo.interfaces.LifecycleActions;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;

public final class EchoUserInteractionStatisticsProvider implements UserInteractionStatisticsProvider {
    private LifecycleActions lifecycleActions;

    public EchoUserInteractionStatisticsProvider(LifecycleActions lifecycleActions) {
        this.lifecycleActions = lifecycleActions;
    }

    @Override
    public void trackAction(UIAction action, Map<String, String> payload) {
        // The payload is copied into a new HashMap, so a null payload throws a
        // NullPointerException here.
        this.lifecycleActions.userActionEvent(action.getActionType(), action.getActionName(), new HashMap<>(payload));
    }
}
