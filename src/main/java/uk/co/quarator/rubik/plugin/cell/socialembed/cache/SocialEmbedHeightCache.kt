/*
 * Caches measured embed heights per key, keeping at most 2048 entries, least recently used evicted
 * first.
 */
package uk.co.quarator.rubik.plugin.cell.socialembed.cache

import androidx.collection.LruCache

import uk.co.quarator.rubik.plugin.cell.socialembed.model.SocialEmbedKey

class SocialEmbedHeightCache : LruCache<SocialEmbedKey, Int>(2 * 1024)
