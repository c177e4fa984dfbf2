package uk.co.quarator.chrysalis.sdkpersonalisation.presentation

/**
 * Marks a screen's states for [MviViewModel].
 */
interface State
