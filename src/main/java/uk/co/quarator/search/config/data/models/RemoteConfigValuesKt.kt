/*
 * Computes a RemoteConfigValues expiry instant as its timestamp plus maxAgeSeconds.
 */
@file:JvmName("RemoteConfigValuesKt")

package uk.co.quarator.search.config.data.models

import java.time.Instant

/**
 * Example: timestamp 1000 ms and maxAge 60 give epoch plus 61 s.
 */
fun RemoteConfigValues.expiry(): Instant =
    Instant.ofEpochMilli(timestampMillisUtc).plusSeconds(maxAgeSeconds)
