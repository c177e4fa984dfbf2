package uk.co.quarator.rubik.uiaction

import android.content.Context

/**
 * Launches each request with the first registered creator that can launch it, then tells every
 * stats handler; a request no creator can launch is dropped.
 */
class ScreenLauncher : ScreenLauncherContract.Launcher {
    private val creators = mutableListOf<ScreenLauncherContract.Creator>()
    private val statsHandlers = mutableListOf<ScreenLauncherContract.Handled>()

    fun registerScreenCreator(creator: ScreenLauncherContract.Creator) {
        creators.add(creator)
    }

    fun registerStatsHandler(handler: ScreenLauncherContract.Handled) {
        statsHandlers.add(handler)
    }

    override fun launch(context: Context, request: ScreenLauncherContract.Request) {
        val creator = creators.firstOrNull { it.canLaunch(request) } ?: return
        creator.launch(context, request)
        statsHandlers.forEach { it.handle(context, request) }
    }
}
