/*
 * Holds a composable lambda that draws a TeamContainer with a fixed team name and null as the
 * second argument.
 */
package uk.co.quarator.appcore.renderer.component.headtohead.elements

import androidx.compose.runtime.Composable

internal val arsenalLambda: @Composable () -> Unit = {
    ArsenalTeamContainer()
}

@Composable
fun ArsenalTeamContainer() {
    TeamContainer("Arsenal", null)
}
