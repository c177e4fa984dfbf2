/*
 * Topics index screen that uses the shared Rubik index behaviour with TopicsViewModel.
 */
package uk.co.quarator.chrysalis.topicsscreen

open class TopicsFragment : AbstractRubikIndexFragment<TopicsViewModel>() {
    override fun getViewModelType(): Class<TopicsViewModel> = TopicsViewModel::class.java
}
