/*
 * Activity with a single button that sends the user to this app's store listing, trying the store
 * app first and the web page second.
 */
package uk.co.quarator.chrysalis.core.forceupdate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.R
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory

/**
 * Shown instead of the app when this version must be updated: it asks for the update and opens
 * the app's store page.
 */
class ForceAppUpdateActivity : AppCompatActivity() {

    /**
     * Set by injection; as a lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_force_app_update)
        findViewById<Button>(R.id.force_app_update_button).setOnClickListener { openStorePage() }
    }

    private fun openStorePage() {
        try {
            // The market scheme opens the installed store app; if no activity handles it,
            // startActivity throws ActivityNotFoundException and the web listing is opened
            // instead. packageName is this app's own, so both addresses point at this app.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
