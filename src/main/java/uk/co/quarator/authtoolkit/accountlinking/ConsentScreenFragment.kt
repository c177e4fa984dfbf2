/*
 * Shows the account-linking consent screen inside the hosting activity and drives it from the
 * activity-scoped AccountLinkingViewModel. onCreate takes the view model and the client name,
 * onCreateView picks a phone or tablet layout, and onViewCreated binds the views before it starts
 * observing uiModelLiveData. Each UI model switches to the consent layout, the age-policy layout
 * or a sign-out error dialog. Button clicks call back into the view model and then close the
 * activity. After Continue, the auth code goes back to the caller either as an activity result or
 * as a VIEW intent.
 */
package uk.co.quarator.authtoolkit.accountlinking

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import uk.co.quarator.authtoolkit.profiles.view.show
import uk.co.quarator.authtoolkitlibrary.R

internal class ConsentScreenFragment : Fragment() {

    /**
     * Set from a resource boolean in onCreateView and read only there, to choose the layout.
     */
    private var isTablet = false
    private lateinit var accountLinkingViewModel: AccountLinkingViewModel

    private lateinit var accountLinkingButton: Button
    private lateinit var signInWithDiffAccountButton: TextView
    private lateinit var primaryUserLabel: TextView
    private lateinit var dropdownTitleAndIcon: LinearLayout
    private lateinit var dropdownTextView: TextView
    private lateinit var connectTitleTextView: TextView
    private lateinit var descriptionText: TextView
    private lateinit var closeButtonView: ImageView
    private lateinit var userAvatar: ImageView
    private lateinit var secondaryUserLabel: TextView
    /**
     * Holds getThirdPartyClient().clientName, not an id; every formatted title, message and
     * age-policy text puts it into its string resource.
     */
    private lateinit var clientID: String
    private lateinit var consentLayout: ConstraintLayout
    private lateinit var ageLayout: ConstraintLayout
    private lateinit var agePolicyText: TextView
    private lateinit var okButton: Button

    /**
     * Runs on each LiveData emission, including the replay of the latest value when the view is
     * recreated, so each show* method can run more than once on the same views.
     */
    private fun handleUiModel(uiModel: AccountLinkingUIModel) {
        when (uiModel) {
            is AccountLinkingUIModel.AgePolicy -> showAgePolicy()
            is AccountLinkingUIModel.ShowConsentScreen -> showConsentScreen()
            is AccountLinkingUIModel.FailedSigningOut -> showTroubleSignOutError()
        }
    }

    private fun showTroubleSignOutError() = showErrorDialog(getString(R.string.authtoolkit_trouble_sign_out))

    private fun showConnectError() {
        val errorTitle = String.format(
            getString(R.string.authtoolkit_could_not_connect_third_party), clientID
        )
        showErrorDialog(errorTitle)
    }

    private fun populateConnectText() {
        connectTitleTextView.text =
            String.format(getString(R.string.authtoolkit_connect_third_party_title), clientID)
        descriptionText.text =
            String.format(getString(R.string.authtoolkit_connect_third_party_text), clientID)
    }

    private fun bindClickListeners() {
        accountLinkingButton.setOnClickListener { onContinueClicked(it) }
        signInWithDiffAccountButton.setOnClickListener { onSignInWithDifferentAccountClicked(it) }
        closeButtonView.setOnClickListener { onCloseClicked(it) }
    }

    /**
     * Must run before any UI model is handled, because the show* methods touch these lateinit
     * fields and would throw UninitializedPropertyAccessException otherwise. The dropdown views
     * are bound separately, in setupDropdown.
     */
    private fun bindViews() {
        primaryUserLabel = requireView().findViewById(R.id.account_linking_moniker)
        closeButtonView = requireView().findViewById(R.id.account_header_close_button)
        accountLinkingButton = requireView().findViewById(R.id.continue_linking)
        signInWithDiffAccountButton = requireView().findViewById(R.id.sign_in_with_different_account)
        userAvatar = requireView().findViewById(R.id.profile_avatar)
        secondaryUserLabel = requireView().findViewById(R.id.user_email)
        connectTitleTextView = requireView().findViewById(R.id.connect_sonos_title)
        descriptionText = requireView().findViewById(R.id.connect_sonos_text)
        consentLayout = requireView().findViewById(R.id.user_consent)
        ageLayout = requireView().findViewById(R.id.age_policy_layout)
        agePolicyText = requireView().findViewById(R.id.age_policy_text)
        okButton = requireView().findViewById(R.id.ok_button)
    }

    private fun setupDropdown() {
        dropdownTitleAndIcon = requireView().findViewById(R.id.dropdown_layout)
        dropdownTextView = requireView().findViewById(R.id.dropdown_text)
        val dropdownIcon = requireView().findViewById<ImageView>(R.id.dropdown_icon)

        // The format gets three arguments: the client name, the privacy-policy URL and the policy
        // text, in that order. The resource decides where they go, and LEGACY mode turns any
        // markup, such as anchors, into spans.
        dropdownTextView.text = HtmlCompat.fromHtml(
            String.format(
                getString(R.string.authtoolkit_more_about_data_text),
                clientID,
                accountLinkingViewModel.getThirdPartyClient().getPrivacyPolicyUrl(),
                accountLinkingViewModel.getThirdPartyClient().privacyPolicy
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // Without this movement method, links in the spanned text are drawn but cannot be tapped.
        dropdownTextView.movementMethod = LinkMovementMethod.getInstance()

        // Reads dropdownTextView inside the callback, so it depends on the binding done just above
        // in this method.
        dropdownTitleAndIcon.setOnClickListener { onDropdownClicked(dropdownIcon, it) }
    }

    /**
     * Also wires Continue and the different-account buttons, even though their consent layout is
     * hidden here; OK only finishes the activity.
     */
    private fun showAgePolicy() {
        applyLightStatusBar()
        bindClickListeners()
        closeButtonView.show()
        agePolicyText.text = String.format(getString(R.string.authtoolkit_age_policy_text), clientID)
        okButton.setOnClickListener { onOkClicked(it) }
        consentLayout.visibility = View.GONE
        ageLayout.visibility = View.VISIBLE
    }

    private fun showDifferentAccountDialog() {
        // If the fragment is detached, no dialog appears, but switchAccount has already been
        // called by the click handler.
        activity?.let {
            val builder = AlertDialog.Builder(it, R.style.authtoolkit_alertDialogTheme)
            builder.setTitle(R.string.authtoolkit_continue_with_different_account_title)
            val message = String.format(
                getString(R.string.authtoolkit_continue_with_different_account_text),
                accountLinkingViewModel.getUserMoniker(),
                accountLinkingViewModel.getThirdPartyClient().clientName
            )
            builder.setMessage(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY))
            builder.setPositiveButton(R.string.authtoolkit_continue) { d, _ -> onSignOutConfirmed(d) }
            builder.setNegativeButton(getString(R.string.authtoolkit_cancel)) { d, _ -> onDifferentAccountCancelled(d) }
            builder.show()
        }
    }

    /**
     * Order matters: populateConnectText and setupDropdown need clientID from onCreate, and
     * setupDropdown binds the dropdown fields before its click listener can read them.
     */
    private fun showConsentScreen() {
        consentLayout.visibility = View.VISIBLE
        populateConnectText()
        bindClickListeners()
        bindUserInfo()
        setupDropdown()
        applyLightStatusBar()
        closeButtonView.show()
    }

    /**
     * Uses requireContext, which throws if the fragment is no longer attached when linking fails.
     */
    private fun showErrorDialog(title: String) {
        AlertDialog.Builder(requireContext(), R.style.authtoolkit_alertDialogTheme)
            .setTitle(title)
            .setMessage(R.string.authtoolkit_try_again)
            .setPositiveButton(R.string.authtoolkit_ok) { dialog, _ -> onErrorDialogOkClicked(dialog) }
            .create().show()
    }

    /**
     * The result must be set before finish so the calling activity receives RESULT_OK with this
     * intent.
     */
    private fun finishWithSonosResult(authCode: String) {
        val result = accountLinkingViewModel.sonosAccountLinkingResponse(authCode)
        activity?.setResult(Activity.RESULT_OK, result)
        activity?.finish()
    }

    /**
     * Hands the auth code out through a VIEW intent for the returned URI, then closes this
     * activity.
     */
    private fun finishWithAlexaResponse(authCode: String) {
        val intentUri = accountLinkingViewModel.alexaAccountLinkingResponse(authCode)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(intentUri))
        startActivity(intent)
        activity?.finish()
    }

    private fun applyLightStatusBar() {
        // Dark status-bar icons are requested so they stay readable on the light grey bar colour
        // set below.
        val controller = WindowInsetsControllerCompat(requireActivity().window, requireActivity().window.decorView)
        controller.isAppearanceLightStatusBars = true
        requireActivity().window.statusBarColor = ContextCompat.getColor(
            requireActivity(),
            R.color.authtoolkit_light_grey_background
        )
    }

    /**
     * A null or blank display name, for example "   ", puts the credential in the primary label
     * and hides the secondary one. Otherwise the name goes on top and the credential below.
     */
    private fun bindUserInfo() {
        userAvatar.setImageDrawable(accountLinkingViewModel.getUserAvatar(requireContext()))

        val userDisplayName = accountLinkingViewModel.getUserDisplayName()
        if (userDisplayName.isNullOrBlank()) {
            primaryUserLabel.text = accountLinkingViewModel.getUserCredential()

            secondaryUserLabel.visibility = View.GONE
        } else {
            primaryUserLabel.text = userDisplayName

            secondaryUserLabel.text = accountLinkingViewModel.getUserCredential()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment shares the same view model instance with the
        // activity and any sibling fragments.
        accountLinkingViewModel = ViewModelProvider(requireActivity()).get(AccountLinkingViewModel::class.java)
        clientID = accountLinkingViewModel.getThirdPartyClient().clientName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isTablet = resources.getBoolean(R.bool.authtoolkit_isTablet)
        val layoutId = if (isTablet) {
            R.layout.authtoolkit_consent_screen_tablet
        } else {
            R.layout.authtoolkit_consent_screen
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()

        // Tied to viewLifecycleOwner so the observer stops when the view is destroyed, while the
        // fragment can outlive it.
        accountLinkingViewModel.uiModelLiveData.observe(viewLifecycleOwner, ::handleUiModel)
    }

    private fun onContinueClicked(view: View) {
        // Success and failure come back as callbacks. Failure is posted to the UI thread before
        // any view work happens.
        accountLinkingViewModel.requestAuthCode(::onAuthCodeReceived, ::onLinkingFailed)
    }

    private fun onAuthCodeReceived(authCode: String) {
        // Only the client whose id equals ThirdPartyClient.Sonos.clientId gets an activity result;
        // every other id takes the VIEW-intent path.
        if (accountLinkingViewModel.clientId == ThirdPartyClient.Sonos.clientId) {
            finishWithSonosResult(authCode)
        } else {
            finishWithAlexaResponse(authCode)
        }
    }

    private fun onLinkingFailed() {
        accountLinkingViewModel.failure()
        // If the activity is gone, the failure is still reported to the view model but no dialog
        // is shown.
        activity?.runOnUiThread {
            showConnectError()
        }
    }

    private fun onSignInWithDifferentAccountClicked(view: View) {
        accountLinkingViewModel.switchAccount()
        showDifferentAccountDialog()
    }

    private fun onCloseClicked(view: View) {
        accountLinkingViewModel.close()
        requireActivity().finish()
    }

    private fun onDropdownClicked(expandIcon: ImageView, view: View) {
        // Each tap toggles the text between VISIBLE and GONE.
        dropdownTextView.visibility = if (dropdownTextView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        // Rotation keeps growing (0, 180, 360, 540 and so on), so the icon flips on each tap while
        // the stored angle is never reset.
        expandIcon.rotation = expandIcon.rotation + 180
    }

    /**
     * The dialog is not dismissed here; finishing the activity closes it along with the window.
     */
    private fun onSignOutConfirmed(d: DialogInterface) {
        accountLinkingViewModel.requestSignOut()
        activity?.finish()
    }

    private fun onDifferentAccountCancelled(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }

    private fun onOkClicked(v: View) {
        requireActivity().finish()
    }

    private fun onErrorDialogOkClicked(d: DialogInterface) = d.dismiss()
}
