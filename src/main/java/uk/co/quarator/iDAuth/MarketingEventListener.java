package uk.co.quarator.iDAuth;

import uk.co.quarator.iDAuth.events.MarketingOptInEvent;

public interface MarketingEventListener {
    void onMarketingOptInReceived(MarketingOptInEvent event);
}
