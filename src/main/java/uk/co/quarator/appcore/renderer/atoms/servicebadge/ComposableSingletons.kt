/*
 * Holds a composable lambda that stacks a ServiceBadge for every Service entry except Dynamic and
 * Neutral, in declaration order, aligned to the top and start edge. Each badge gets a label built
 * from the service name.
 */
package uk.co.quarator.appcore.renderer.atoms.servicebadge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import uk.co.quarator.appcore.renderer.shared.datatypes.Service

object ComposableSingletons {
    val lambda: @Composable () -> Unit = { 
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Service.entries
                .filterNot { listOf(Service.Dynamic, Service.Neutral).contains(it) }
                .forEach { ServiceBadge(it, "Label for ${it.name}") }
        }
     }
}
