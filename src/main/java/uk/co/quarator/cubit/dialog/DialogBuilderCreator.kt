package uk.co.quarator.cubit.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface

/**
 * Builders for the app's alert dialogs.
 */
object DialogBuilderCreator {

    /**
     * A builder whose dialogs show the positive (OK) button in bold, once the dialog is shown.
     */
    @JvmStatic
    fun okButtonHighlighted(context: Context): AlertDialog.Builder = object : AlertDialog.Builder(context) {
        override fun create(): AlertDialog = super.create().apply {
            setOnShowListener { getButton(DialogInterface.BUTTON_POSITIVE)?.setTypeface(null, Typeface.BOLD) }
        }
    }
}
