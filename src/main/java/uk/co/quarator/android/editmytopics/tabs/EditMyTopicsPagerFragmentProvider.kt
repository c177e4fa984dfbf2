package uk.co.quarator.android.editmytopics.tabs

import uk.co.quarator.android.editmytopics.EditMyTopicsViewModel

/**
 * Gives the pages of the edit screen's pager, one per tab, in the tabs' order.
 */
interface EditMyTopicsPagerFragmentProvider {
    fun getFragmentFactorySet(tabOrder: List<EditMyTopicsViewModel.Tab>): EditMyTopicsPagerFragmentFactorySet
}
