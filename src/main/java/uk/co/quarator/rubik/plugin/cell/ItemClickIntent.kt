/*
 * Value-compared data class holding an Action and its Link payload.
 */
package uk.co.quarator.rubik.plugin.cell

import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.usecases.model.Link

data class ItemClickIntent(val action: Action, val payload: Link)
