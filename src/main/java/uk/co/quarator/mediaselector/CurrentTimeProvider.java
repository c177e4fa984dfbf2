package uk.co.quarator.mediaselector;

import java.util.Date;

/**
 * Interface for retrieving the current time
 */
public interface CurrentTimeProvider {

    /**
     * Returns the current time
     *
     * @return A {@link Date} representing the current time
     */
    Date getCurrentTime();
}
