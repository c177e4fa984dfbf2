package uk.co.quarator.rubik.plugin.component.event

/**
 * Something a component reports to its host (a tap, a follow) through an [EventDispatcher].
 */
interface ComponentEvent
