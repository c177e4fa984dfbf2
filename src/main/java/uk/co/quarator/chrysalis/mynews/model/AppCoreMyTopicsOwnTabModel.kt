package uk.co.quarator.chrysalis.mynews.model

/**
 * The state of My News' own-tab experiment: whether the own tab is active, the tab selected (null
 * until the experiment or the user picks one), whether the experiment has been read, and whether the
 * tab switcher is shown.
 */
data class AppCoreMyTopicsOwnTabModel(
    val isOwnTabActive: Boolean,
    val tabSelected: MyNewsScreenTab?,
    val experimentChecked: Boolean,
    val showTabSwitcher: Boolean,
)
