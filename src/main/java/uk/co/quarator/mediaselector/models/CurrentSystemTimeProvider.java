/*
 * Gives the current moment by building a new Date from the system clock on each call.
 */
package uk.co.quarator.mediaselector.models;

import java.util.Date;

import uk.co.quarator.mediaselector.CurrentTimeProvider;

public class CurrentSystemTimeProvider implements CurrentTimeProvider {
    @Override
    public Date getCurrentTime(){
        return new Date();
    }
}
