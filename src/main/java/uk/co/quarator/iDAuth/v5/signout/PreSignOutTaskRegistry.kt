package uk.co.quarator.iDAuth.v5.signout

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Work that has to be done while the user is still signed in (e.g. unregistering from
 * notifications), run before each sign-out.
 */
class PreSignOutTaskRegistry {
    private val tasks = CopyOnWriteArrayList<() -> Unit>()

    fun register(task: () -> Unit) {
        tasks.add(task)
    }

    fun runTasks() {
        tasks.forEach { it() }
    }
}
