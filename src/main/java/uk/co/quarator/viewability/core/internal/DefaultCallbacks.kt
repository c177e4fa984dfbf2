/*
 * Empty callbacks for each event type, for use where a handler is required but no action is
 * wanted.
 */
package uk.co.quarator.viewability.core.internal

import uk.co.quarator.viewability.core.Event

val NO_OP_EVENT: (Event) -> Unit = { }

val NO_OP_SERVE_EVENT: (Event.Serve) -> Unit = { }

val NO_OP_VIEW_EVENT: (Event.View) -> Unit = { }

val NO_OP_DWELL_EVENT: (Event.Dwell) -> Unit = { }
