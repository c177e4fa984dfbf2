package uk.co.quarator.chrysalis.sdkpersonalisation.presentation

/**
 * Marks a screen's user intents for [MviViewModel].
 */
interface Intent
