package uk.co.quarator.android.editmytopics.tabs

import androidx.fragment.app.Fragment

/**
 * One factory per page; each call makes a new fragment.
 */
data class EditMyTopicsPagerFragmentFactorySet(val fragmentFactories: List<() -> Fragment>)
