/*
 * Shows the sign-in upsell or closes, as the splash view model decides. Injection fills the
 * fields, and the lazily created view model is built by the Splash factory. Its state is observed:
 * SignInUpsell shows the upsell and Continue finishes the activity. The continue button records
 * the dismissal through the view model.
 */
package uk.co.quarator.chrysalis.discovery.ui.signin

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.discovery.R
import uk.co.quarator.chrysalis.discovery.di.inject

/**
 * Shows the sign-in upsell while [SplashViewModel] asks for it, and closes once the user goes on.
 */
class SplashActivity : AppCompatActivity() {

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var trackingService: TrackingService

    @Inject
    lateinit var signInProvider: SignInProvider

    /**
     * The field-targeted Named qualifier picks the Splash factory, whose map holds
     * SplashViewModel.
     */
    @Inject
    @field:Named("Splash")
    lateinit var vmfactory: ViewModelFactory

    private val viewModel by lazy { ViewModelProvider(this, vmfactory)[SplashViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so every injected field is set before anything in
        // the activity can use it.
        inject()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in_splash)
        val upsell = findViewById<View>(R.id.sign_in_upsell)
        findViewById<Button>(R.id.sign_in_upsell_continue).setOnClickListener { viewModel.onUpsellDismissed() }
        // LiveData hands its current value to a new observer once it is started, so the state
        // computed when the view model was built is applied straight away.
        viewModel.state.observe(this) { state ->
            when (state) {
                SplashViewModel.SplashState.SignInUpsell -> upsell.visibility = View.VISIBLE
                SplashViewModel.SplashState.Continue -> finish()
            }
        }
    }
}
