/*
 * Builds the settings list in code as a vertical LinearLayout of three rows: notifications,
 * credits and the app's version. The notifications row hands the host activity to
 * NotificationSettingsLauncher, which picks the in-app topics screen or the system settings. The
 * credits row starts LicencesActivity. Every collaborator comes through the constructor, so the
 * fragment must be created by a factory that supplies them.
 */
package uk.co.quarator.chrysalis.settings.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textview.MaterialTextView
import javax.inject.Inject
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.analytics.push_notifications.PushService
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.chrysalis.core.AppInfo
import uk.co.quarator.chrysalis.core.navigation.BaseNavigator
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.settings.FeedbackBuilder
import uk.co.quarator.chrysalis.settings.R
import uk.co.quarator.chrysalis.settings.databinding.PreferenceVersionContainerSmallBottomPaddingBinding
import uk.co.quarator.chrysalis.settings.databinding.PreferenceVersionContentBinding
import uk.co.quarator.chrysalis.settings.navigation.NotificationSettingsLauncher
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase

/**
 * The settings list: notifications (through [NotificationSettingsLauncher]), the licences
 * ([LicencesActivity]) and the app's version row. Made by the host's fragment factory with the
 * settings graph's collaborators.
 */
class SettingsFragment @Inject constructor(
    private val trackingService: TrackingService,
    private val appInfo: AppInfo,
    private val preferencesRepository: PreferencesRepository,
    private val notificationSettingsLauncher: NotificationSettingsLauncher,
    private val appConfigUseCase: AppConfigUseCase,
    private val pushService: PushService,
    private val optimizelyService: OptimizelyService,
    private val signInProvider: SignInProvider,
    private val feedbackBuilder: FeedbackBuilder,
    private val navigator: BaseNavigator<Link>,
    private val appFlavour: AppFlavour,
) : Fragment() {

    /**
     * A new view is built each time onCreateView runs, so the rows never outlive the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // requireActivity is called at click time, when the fragment is attached. The launcher
            // needs a FragmentActivity for its fragment manager and to start the system screen.
            addView(row(R.string.settings_notifications) { notificationSettingsLauncher.launch(requireActivity()) })
            addView(row(R.string.settings_credits_title) {
                // An explicit intent, resolved to LicencesActivity within this app.
                startActivity(Intent(requireContext(), LicencesActivity::class.java))
            })
            // Rows are added in this order, so the version row always comes last.
            addView(versionRow(inflater, this))
        }

    /**
     * A clickable text row: title is a string resource, and the click runs the given lambda.
     */
    private fun row(title: Int, onClick: () -> Unit): View =
        MaterialTextView(requireContext()).apply {
            setText(title)
            // The dimension resource converted to whole pixels, then used on all four sides.
            val padding = resources.getDimensionPixelSize(R.dimen.settings_row_padding)
            setPadding(padding, padding, padding, padding)
            setOnClickListener { onClick() }
        }

    /** The version row: the app's version name under its title, in the small-padding container. */
    private fun versionRow(inflater: LayoutInflater, parent: ViewGroup): View {
        // The container is inflated with attach set to false so it can be returned to the caller,
        // which adds it. The content inside is attached directly (true).
        val container = PreferenceVersionContainerSmallBottomPaddingBinding.inflate(inflater, parent, false)
        PreferenceVersionContentBinding.inflate(inflater, container.root, true).apply {
            title.setText(R.string.settings_version_title)
            // versionName is read from AppInfo when the view is built, not on each display.
            summary.text = appInfo.versionName
        }
        // The caller receives the container, with the content already inside it.
        return container.root
    }
}
