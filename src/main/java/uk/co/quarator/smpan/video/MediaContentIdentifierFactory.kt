/*
 * Contract for building a media content identifier from one string.
 */
package uk.co.quarator.smpan.video

import uk.co.quarator.smpan.media.model.MediaContentIdentifier

interface MediaContentIdentifierFactory {
  fun create(identifier: String): MediaContentIdentifier
}
