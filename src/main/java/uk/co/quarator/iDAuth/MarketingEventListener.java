package uk.co.quarator.iDAuth;

import uk.co.quarator.iDAuth.events.MarketingOptInEvent;

public interface MarketingEventListener {
    /** Listeners that do not care about the marketing choice need not override this. */
    default void onMarketingOptInReceived(MarketingOptInEvent event) {
    }
}
