/*
 * Receives the outcome of a token refresh, for example as the callback given to
 * RefreshCoordinator.refresh.
 */
package uk.co.quarator.iDAuth;

import uk.co.quarator.iDAuth.events.RefreshTokenCompletedEvent;
import uk.co.quarator.iDAuth.events.RefreshTokenFailedEvent;

public interface RefreshEventListener {
    void onRefreshTokenCompleted(RefreshTokenCompletedEvent event);

    void onRefreshTokenFailed(RefreshTokenFailedEvent event);
}
