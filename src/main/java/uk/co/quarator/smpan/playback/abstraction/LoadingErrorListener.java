/*
 * Told of an error while loading media, given as an SMPError.
 */
package uk.co.quarator.smpan.playback.abstraction;

import uk.co.quarator.smpan.media.errors.SMPError;

public interface LoadingErrorListener {
    void error(SMPError smpError);
}
