package uk.co.quarator.chrysalis.sdkpersonalisation.presentation

/**
 * Marks a screen's one-off side effects for [MviViewModel].
 */
interface SideEffect
