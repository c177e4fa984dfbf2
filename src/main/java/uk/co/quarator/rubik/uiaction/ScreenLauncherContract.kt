package uk.co.quarator.rubik.uiaction

import android.content.Context

/**
 * Screens are opened by requests: a Launcher hands each request to its stats handlers and to the
 * first creator that can launch it.
 */
interface ScreenLauncherContract {

    interface Launcher {
        fun launch(context: Context, request: Request)
    }

    /**
     * Opens the screen a request names.
     */
    interface Creator {
        fun canLaunch(request: Request): Boolean
        fun launch(context: Context, request: Request)
    }

    /**
     * Is told of every launched request, e.g. to count page views.
     */
    interface Handled {
        fun handle(context: Context, request: Request)
    }

    /**
     * The user's action, the screen it was taken on, and the screen to open.
     */
    data class Request(
        val action: Action,
        val origin: Screen,
        val screen: Screen
    )
}
