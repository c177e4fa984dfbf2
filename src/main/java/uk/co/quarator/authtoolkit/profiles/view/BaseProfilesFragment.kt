/*
 * Base dialog fragment that switches a profile list screen between loading, list, fallback and
 * admin-only states, by toggling view visibility and passing items to the adapter. onViewCreated
 * calls assignViews and then setUpRecyclerView. assignViews here sets only the spinner, error and
 * title views. contentsView, recyclerView and profilesAdapter are lateinit and are not set in this
 * class, so a subclass must assign them before any display method runs, or the access throws.
 * finishHostActivity closes the host activity and reports the outcome to the listener held by
 * AccountManagementDependencyProvider.
 */
package uk.co.quarator.authtoolkit.profiles.view

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.authtoolkit.profiles.domain.AccountManagementDependencyProvider
import uk.co.quarator.authtoolkit.profiles.domain.AccountManagementOutcome
import uk.co.quarator.authtoolkitlibrary.R

abstract class BaseProfilesFragment : DialogFragment() {
    lateinit var profilesAdapter: ProfileUiItemAdapter
    private lateinit var loadingView: ProgressBar
    private lateinit var errorView: View
    lateinit var contentsView: View
    var isTablet = false
    lateinit var titleTextView: TextView
    lateinit var recyclerView: RecyclerView

    abstract fun setUpRecyclerView()

    open fun assignViews() {
        loadingView = requireView().findViewById(R.id.loading_spinner)
        errorView = requireView().findViewById(R.id.fallback_error_message)
        titleTextView = requireView().findViewById(R.id.title_text_view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view lookups run before the subclass's list setup, so the lateinit views this class
        // sets are ready by then.
        assignViews()
        setUpRecyclerView()
    }

    open fun showCreatePage() {
        val createProfileFragment = CreateProfileFragment()
        // The transaction replaces the whole activity content, not a container inside this dialog.
        // It is added to the back stack so that Back returns to the previous screen.
        parentFragmentManager
            .beginTransaction()
            .replace(android.R.id.content, createProfileFragment)
            .addToBackStack(null)
            .commit()
    }

    open fun hideAllViews() {
        hide(contentsView)
        hide(loadingView)
        hide(errorView)
        hide(recyclerView)
    }

    open fun displayLoadingView() {
        hide(recyclerView)
        hide(errorView)
        show(contentsView)
        show(loadingView)
    }

    open fun displayListView(it: ProfileSelectionUIModel.ShowList) {
        activity?.apply {
            // Only the list and admin-only states switch the activity theme; the loading and
            // fallback states leave it unchanged.
            setTheme(R.style.authtoolkit_AppTheme_DimmableBackgroundTheme)
        }
        hide(loadingView)
        hide(errorView)
        show(contentsView)
        show(recyclerView)
        profilesAdapter.setProfileItemUIModels(it.items)
    }

    open fun displayFallBackView(it: ProfileSelectionUIModel.ShowFallbackList) {
        hide(loadingView)
        show(contentsView)
        show(recyclerView)
        // Unlike the other list states, the fallback state shows the error message alongside the
        // items.
        show(errorView)
        profilesAdapter.setProfileItemUIModels(it.items)
    }

    open fun displayAdminOnlyView(it: ProfileSelectionUIModel.ShowAdminOnly) {
        activity?.apply {
            setTheme(R.style.authtoolkit_AppTheme_DimmableBackgroundTheme)
        }
        hide(loadingView)
        hide(errorView)
        show(contentsView)
        show(recyclerView)
        profilesAdapter.setProfileItemUIModels(it.items)
    }

    private fun show(view: View) = view.show()

    private fun hide(view: View) {
        // GONE rather than INVISIBLE, so hidden views take no layout space.
        view.visibility = View.GONE
    }

    fun finishHostActivity(outcome: AccountManagementOutcome) {
        // The activity is finished before the listener is told. If the dependencies or the
        // listener are null, no notification is sent, but the activity still closes.
        activity?.finish()
        val notifier = AccountManagementDependencyProvider.dependencies?.profilePickerResultListener
        // The when covers all four outcomes, and each maps to exactly one listener call.
        when (outcome) {
            AccountManagementOutcome.USER_SELECTED -> notifier?.userWasSelected()
            AccountManagementOutcome.CANCELLED -> notifier?.selectionCancelled()
            AccountManagementOutcome.NOT_SHOWN -> notifier?.notShown()
            AccountManagementOutcome.SIGNED_OUT -> notifier?.userWasSignedOut()
        }
    }
}
