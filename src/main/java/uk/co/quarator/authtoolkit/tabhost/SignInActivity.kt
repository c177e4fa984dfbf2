/*
 * Hosts a sign-in flow that runs in a Custom Tab. onCreate gets the SignInViewModel from
 * SignInDependencyProvider, observes its UI model and registers this activity with
 * CustomTabHostPresenter, which drives it through the FederatedAuthView methods. The redirect
 * comes back through onNewIntent: its data URI goes to the view model, and the view model replies
 * with CCTSignInModel values. Those values either show the auto sign-in dialog, report success and
 * clear the presenter, or only clear the presenter. onDestroy undoes the presenter connection and
 * the service binding only when onCreate got past initialization.
 */
package uk.co.quarator.authtoolkit.tabhost

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import java.lang.ref.WeakReference
import uk.co.quarator.authtoolkit.domain.DeepLinkUri
import uk.co.quarator.authtoolkit.onetap.AlertDialogButtonUi
import uk.co.quarator.authtoolkit.tabhost.interfaces.FederatedAuthPresenter
import uk.co.quarator.authtoolkit.tabhost.interfaces.FederatedAuthView
import uk.co.quarator.authtoolkitshared.AutoSignInOption
import uk.co.quarator.authtoolkitwebui.R

class SignInActivity : AppCompatActivity(), FederatedAuthView {

    /**
     * Reports success with the ENABLE option and the button label, then drops the presenter, so
     * later presenter calls such as viewDidResume in onResume become no-ops.
     */
    private fun onEnableAutoSignIn(text: String) {
        val activity = this
        signInViewModel.signInSuccess(AutoSignInOption.ENABLE, text)
        presenter?.let {
            activity.releasePresenter()
        }
    }

    private fun onNotNowAutoSignIn(text: String) {
        val activity = this
        signInViewModel.signInSuccess(AutoSignInOption.NOT_NOW, text)

        presenter?.let {
            activity.releasePresenter()
        }
    }

    private fun onNeverAutoSignIn(text: String) {
        val activity = this
        signInViewModel.signInSuccess(AutoSignInOption.NEVER, text)

        presenter?.let {
            activity.releasePresenter()
        }
    }

    private var dialog: AlertDialog? = null
    /**
     * The dialog can't be cancelled, so the user must pick a button, and each button reports
     * success with its own label; the Never button is added only when showNeverButton is true.
     */
    private fun showAutoSignInDialog(showNeverButton: Boolean) {
        val builder = AlertDialog.Builder(this).apply {
            setTitle(R.string.authtoolkit_autosignin_dialog_title)
            setMessage(R.string.authtoolkit_autosignin_dialog_body)
            setCancelable(false)

            val never = getString(R.string.authtoolkit_never)
            val autoSignInText = getString(R.string.authtoolkit_turn_on_autosignin_button)
            val notNowText = getString(R.string.authtoolkit_not_now_button)

            val autoSignInButton = AlertDialogButtonUi.createButton(this@SignInActivity, autoSignInText) {
                onEnableAutoSignIn(autoSignInText)
            }
            val notNowButton = AlertDialogButtonUi.createButton(this@SignInActivity, notNowText) {
                onNotNowAutoSignIn(notNowText)
            }
            val neverButton = AlertDialogButtonUi.createButton(this@SignInActivity, never) {
                onNeverAutoSignIn(never)
            }

            if (showNeverButton) {
                setView(AlertDialogButtonUi.createVerticalButtonLayout(this@SignInActivity, autoSignInButton, notNowButton, neverButton))
            } else {
                setView(AlertDialogButtonUi.createVerticalButtonLayout(this@SignInActivity, autoSignInButton, notNowButton))
            }
        }
        // The dialog is kept in a field so that onDestroy can dismiss it and the window isn't
        // leaked.
        dialog = builder.create()
        dialog?.show()
    }

    private fun releasePresenter() {
        presenter?.clearPresenter()
    }

    private fun completeSignIn() {
        signInViewModel.signInSuccess(null, null)
        presenter?.clearPresenter()
    }

    /**
     * A null model is ignored. FINISH reports success with no auto sign-in choice, while
     * FINISH_POST_FAILURE only drops the presenter and reports nothing to the view model.
     */
    private fun handleUiModel(model: CCTSignInModel?) {
        when (model) {
            null -> { }
            CCTSignInModel.SAVE_CREDENTIALS_PROMPT -> showAutoSignInDialog(false)
            CCTSignInModel.NEVER_SHOW_CREDENTIALS_PROMPT -> showAutoSignInDialog(true)
            CCTSignInModel.FINISH -> completeSignIn()
            CCTSignInModel.FINISH_POST_FAILURE -> releasePresenter()
        }
    }

    lateinit var signInViewModel: SignInViewModel

    /**
     * Set when onCreate catches UninitializedPropertyAccessException; onDestroy then skips the
     * teardown of connections that were never made.
     */
    private var initFailed = false

    lateinit var customTabConnection: CustomTabsServiceConnection
    lateinit var customTabsClient: CustomTabsClient
    private var customTabSession: CustomTabsSession? = null
    /**
     * Set by launchCustomTab after a successful bind, or by the connection callback once it gets a
     * session; guards unbindService in onDestroy.
     */
    private var serviceBound = false

    private var presenter: FederatedAuthPresenter? = null

    lateinit var authUrl: String

    private lateinit var deepLinkUri: DeepLinkUri

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            signInViewModel = SignInDependencyProvider.getViewModel(this) as SignInViewModel
            authUrl = signInViewModel.url
            // The observer gets values only while the activity is at least started, and it is
            // given the latest value again when it becomes active.
            signInViewModel.uiModelLiveData.observe(this) { model ->
                handleUiModel(model)
            }
            setUpView()
        } catch (e: UninitializedPropertyAccessException) {
            initFailed = true
            finish()
        }
    }

    fun setUpView() {
        setTheme(R.style.authtoolkit_noToolbarTheme)
        // presenter stays null until setPresenter runs, so viewWasCreated is reached only if a
        // presenter has been supplied by this point.
        CustomTabHostPresenter.connectUi(this)
        setContentView(R.layout.activity_federated_auth)
        // The "pkg" extra may be absent, in which case null is passed on to the presenter.
        val pkg = intent.getStringExtra("pkg")
        presenter?.viewWasCreated(authUrl, pkg)
    }

    protected override fun onDestroy() {
        dialog?.dismiss()
        dialog = null

        super.onDestroy()
        // serviceBound becomes true once the bind call succeeds, so unbinding is skipped if the
        // service was never bound.
        if (!initFailed) {
            CustomTabHostPresenter.disconnectUi()
            if (serviceBound) {
                unbindService(customTabConnection)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        presenter?.relaunched()

        // Only Custom Tab flows take the redirect from a new intent. A missing data URI is
        // ignored, while a URI without an auth code is reported as a failure by handleDeepLinkUri.
        if (signInViewModel.isCustomTab()) {
            val uri = intent.data?.toString()
            uri?.let {
                deepLinkUri = DeepLinkUri(it)
                signInViewModel.handleDeepLinkUri(deepLinkUri)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Passes the latest UI model, which is null if the view model has posted nothing yet.
        presenter?.viewDidResume(signInViewModel.uiModelLiveData.value)
    }

    override fun dismiss() {
        finish()
    }


    override fun setPresenter(presenter: FederatedAuthPresenter) {
        this.presenter = presenter
    }

    override fun clearPresenter() {
        presenter = null
    }

    override fun launchCustomTab(urlString: String, packageName: String) {
        // A new connection is created on each launch and overwrites the field, so onDestroy
        // unbinds only the last one.
        customTabConnection = SignInActivityConnection(this)
        if (CustomTabsClient.bindCustomTabsService(this, packageName, customTabConnection)) {
            serviceBound = true
        }
        // The session is filled in later by the connection callback, so on a first launch it is
        // usually still null and the tab opens without one.
        val intentBuilder = CustomTabsIntent.Builder(customTabSession)
        val customTabsIntent = intentBuilder.build()
        // Restricting the intent to packageName makes the tab open in the same browser whose
        // service was just bound.
        customTabsIntent.intent.setPackage(packageName)
        customTabsIntent.launchUrl(this, Uri.parse(urlString))
    }

    /**
     * Holds the activity only weakly, so a service connection that outlives the activity doesn't
     * keep it alive.
     */
    class SignInActivityConnection(activity: SignInActivity) : CustomTabsServiceConnection() {

        val activityRef: WeakReference<SignInActivity> = WeakReference(activity)

        override fun onServiceDisconnected(componentName: ComponentName) {

        }

        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            // If the activity has already been collected, the client is dropped and no session is
            // made.
            val ref = activityRef.get()
            if (ref != null) {
                ref.customTabsClient = client

                // customTabSession is set only when newSession returns a session.
                ref.customTabsClient.newSession(null)?.let {
                    ref.customTabSession = it
                    ref.serviceBound = true
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // super has already finished the activity; the caller is then told the sign-in was
        // cancelled, if a callback exists.
        signInViewModel.signInCallback?.onCancel()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
