package uk.co.quarator.deeplink.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import javax.inject.Inject
import timber.log.Timber
import uk.co.quarator.chrysalis.core.navigation.Navigator
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.onboarding.ui.OnboardingActivity
import uk.co.quarator.deeplink.R
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.requests.toLinkSource

class DeepLinkFragment @Inject constructor(
    viewModelFactory: ViewModelFactory,
    private val preferencesRepository: PreferencesRepository,
    private val stateNavigator: Navigator<ResolveLinkState>
) : Fragment() {

    /**
     * Scoped to the activity, so the view model and its resolve state outlive a recreation of this
     * fragment.
     */
    private val viewModel by activityViewModels<DeepLinkViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = requireActivity().intent
        val wasFromPushNotification =
            intent.getBooleanExtra(EXTRA_PUSH_NOTIFICATION_FLAG, false)
        // The whole data URI string becomes the content id. An intent with no data logs, finishes
        // the activity, and returns before the view model is initialised.
        val uri = intent.data?.toString() ?: run {
            handleMissingUrl()
            return
        }
        // Rebuilding then parsing decodes the value again: a content id "a b" is written as
        // resolve=a%20b and getQueryParameter returns "a b".
        val deepLink = Uri.parse(buildDeepLink(wasFromPushNotification, uri))

        deepLink.getQueryParameter("resolve")?.let {
            // A missing source becomes an empty string before being mapped by toLinkSource.
            val source = deepLink.getQueryParameter("source") ?: ""
            viewModel.init(it, source.toLinkSource())
        } ?: apply {
            handleMissingUrl()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_deeplink, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolution is requested before observing; the LiveData still delivers the latest state
        // once the view lifecycle is started.
        viewModel.resolveLink()
        viewModel.resolveState.observe(viewLifecycleOwner) { handleResolveState(it) }
    }

    private fun handleResolveState(state: ResolveLinkState) = when (state) {
        is ResolveLinkState.Success -> {
            stateNavigator.navigate(state)
            // Onboarding is started after the discovery navigation, so it sits on top when
            // onboarding must still be shown.
            if (preferencesRepository.showOnboarding) {
                requireActivity().startActivity(
                    OnboardingActivity.newIntent(requireContext(), false)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
            }
            // The deep-link activity finishes on success whether or not onboarding was started; on
            // error it stays so the dialog can show.
            requireActivity().finish()
        }
        is ResolveLinkState.Error -> stateNavigator.navigate(state)
    }

    /**
     * The source is "push-notification" when the intent carried the push flag, else "deep-link".
     */
    fun buildDeepLink(fromPushNotification: Boolean, contentId: String) =
        Uri.parse("$DEEP_LINK_VALID_SCHEME://$DEEP_LINK_VALID_HOST")
            .buildUpon()
            .appendQueryParameter("resolve", contentId)
            .appendQueryParameter(
                "source",
                if (fromPushNotification) {
                    PUSH_NOTIFICATION
                } else {
                    DEEP_LINK
                }
            )
            .toString()

    /**
     * Used whenever there is no content to resolve; the error log and finish are its only effects.
     */
    fun handleMissingUrl() {
        Timber.e("DeepLink invoked without url")
        requireActivity().finish()
    }

    companion object {
        private const val DEEP_LINK_VALID_SCHEME = "deeplink"
        private const val DEEP_LINK_VALID_HOST = "chrysalis"
        private const val EXTRA_PUSH_NOTIFICATION_FLAG = "extra_push_notification_flag"
        private const val PUSH_NOTIFICATION = "push-notification"
        private const val DEEP_LINK = "deep-link"
    }
}
