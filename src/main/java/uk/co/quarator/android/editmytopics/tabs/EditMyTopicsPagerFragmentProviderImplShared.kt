/*
 * Turns an ordered list of tabs into a matching list of fragment factories, so pager position i
 * gets a factory for tabOrder[i]. Each factory builds a new fragment on every call. An empty order
 * gives an empty set, and a repeated tab gives a repeated factory.
 */
package uk.co.quarator.android.editmytopics.tabs

import androidx.fragment.app.Fragment

import uk.co.quarator.android.editmytopics.EditMyTopicsViewModel

class EditMyTopicsPagerFragmentProviderImplShared : EditMyTopicsPagerFragmentProvider {

    private fun followingFragmentFactory(): () -> Fragment = { FollowingFragment() }
    private fun suggestionsFragmentFactory(): () -> Fragment = { SuggestionsFragment() }

    /**
     * Because the when covers every tab value it is matched against, adding a tab value means
     * adding a branch here.
     */
    private fun createFragmentFactories(tabOrder: List<EditMyTopicsViewModel.Tab>): List<() -> Fragment> = tabOrder.map {
        when (it) {
            EditMyTopicsViewModel.Tab.FOLLOWING -> followingFragmentFactory()
            EditMyTopicsViewModel.Tab.SUGGESTIONS -> suggestionsFragmentFactory()
        }
    }

    override fun getFragmentFactorySet(tabOrder: List<EditMyTopicsViewModel.Tab>): EditMyTopicsPagerFragmentFactorySet {
        return EditMyTopicsPagerFragmentFactorySet(createFragmentFactories(tabOrder))
    }
}
