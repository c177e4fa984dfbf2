/*
 * A FrameLayout that inflates the sign-in settings layout and switches between signed-in and
 * signed-out controls. The three click listeners are observable properties, and any assignment
 * rebinds all three onto the child views. The child views are looked up only in onFinishInflate.
 * Until then they are null, so the ?. calls in setIsSignedIn and bindClickListeners do nothing.
 */
package bbc.mobile.news.v3.ui.preference

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import bbc.mobile.news.v3.R
import kotlin.properties.Delegates

class SignInView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var signInImage: ImageView? = null
    private var signInButton: TextView? = null
    private var signOutButton: TextView? = null
    private var orDivider: View? = null
    private var registerButton: TextView? = null

    /**
     * Each assignment, including null, rebinds every button with its current listener value.
     */
    var signInButtonListener by Delegates.observable<OnClickListener?>(null) { _, _, _ -> bindClickListeners() }
    var signOutButtonListener by Delegates.observable<OnClickListener?>(null) { _, _, _ -> bindClickListeners() }
    var registerButtonListener by Delegates.observable<OnClickListener?>(null) { _, _, _ -> bindClickListeners() }

    init {
        FrameLayout.inflate(context, R.layout.settings_sign_in, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        signInButton = findViewById(R.id.sign_in)
        orDivider = findViewById(R.id.or)
        registerButton = findViewById(R.id.register)
        signOutButton = findViewById(R.id.sign_out)
        signInImage = findViewById(R.id.bbc_sign_in_image)

        // Binds any listeners that were assigned before the child views were found.
        bindClickListeners()
    }

    /**
     * Signed in shows only the sign-out button. Signed out shows sign-in, the divider, register
     * and the image, and hides sign-out.
     */
    fun setIsSignedIn(signedIn: Boolean) {
        val visibilityForSignIn = if (signedIn) GONE else VISIBLE
        val visibilityForSignOut = if (signedIn) VISIBLE else GONE

        signInButton?.visibility = visibilityForSignIn
        orDivider?.visibility = visibilityForSignIn
        registerButton?.visibility = visibilityForSignIn
        signInImage?.visibility = visibilityForSignIn

        signOutButton?.visibility = visibilityForSignOut
    }

    private fun bindClickListeners() {
        // A null listener passed here clears that button's click handler.
        signInButton?.setOnClickListener(signInButtonListener)
        signOutButton?.setOnClickListener(signOutButtonListener)
        registerButton?.setOnClickListener(registerButtonListener)
    }
}
