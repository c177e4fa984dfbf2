package uk.co.quarator.localconfiguration

import org.junit.Test

/** Job: a compact-mode change (as UserPreferences makes it) reaches the content interactors. */
class LocalConfigInteractorTest {

    @Test
    fun compactModeChangeIsSeenAfterNotify() {
        val configuration = LocalConfiguration(false)
        val useCases = LocalConfigInteractor(configuration)
        val changes = useCases.compactModeChanges().test()

        configuration.isCompactMode = true
        configuration.notifyChanged()
        configuration.notifyChanged()

        changes.assertValues(false, true)
    }
}
