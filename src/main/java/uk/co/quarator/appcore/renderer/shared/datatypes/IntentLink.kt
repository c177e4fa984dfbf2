package uk.co.quarator.appcore.renderer.shared.datatypes

import android.content.Intent

/** A link that the app opens by starting the intent of its payload. */
data class IntentLink(val payload: Payload<Intent>) : AppCoreLink
