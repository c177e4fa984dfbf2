/*
 * Shows a date picker that opens on `calendar`, or on today when `calendar` is null, and does not
 * allow dates after today. The chosen date goes to the `dateSelectionListener` of a
 * `CreateProfileFragment` found in the parent fragment manager. `onCreateDialog` builds the
 * dialog, caps its maximum date and then attaches a show listener. That listener restyles the OK
 * and Cancel buttons once they exist. `calendar` must be set before the dialog is created if it is
 * to preset the date.
 */
package uk.co.quarator.authtoolkit.profiles.view

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import uk.co.quarator.authtoolkitlibrary.R

class DatePickerFragment : DialogFragment() {
    private lateinit var dialog: DatePickerDialog
    var calendar: Calendar? = null

    companion object {
        /**
         * The dialog's buttons exist only after it is shown, so this runs from the show listener.
         * A `DatePickerDialog` is an `AlertDialog`, so the cast succeeds here; any other
         * `DialogInterface` leaves both buttons null and nothing is changed.
         */
        fun styleButtons(
            fragment: DatePickerFragment,
            di: DialogInterface,
        ) {
            val dialog = di as? AlertDialog
            val positiveButton: TextView? = dialog?.getButton(AlertDialog.BUTTON_POSITIVE)
            val negativeButton: TextView? = dialog?.getButton(AlertDialog.BUTTON_NEGATIVE)

            positiveButton?.run {
                text = fragment.getString(R.string.authtoolkit_ok)
                setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.authtoolkit_dark_blue_text_color))
            }

            negativeButton?.run {
                text = fragment.getString(R.string.authtoolkit_cancel)
                setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.authtoolkit_dark_blue_text_color))
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = calendar ?: Calendar.getInstance()

        // The dialog must be assigned before `restrictMaxDateToToday()` runs, because that method
        // reads this lateinit field.
        dialog =
            DatePickerDialog(
                requireContext(),
                findDateSelectionListener(),
                c[Calendar.YEAR],
                c[Calendar.MONTH],
                c[Calendar.DAY_OF_MONTH],
            )

        restrictMaxDateToToday()
        attachShowListener(dialog)
        return dialog
    }

    private fun attachShowListener(dialog: DatePickerDialog) {
        dialog.setOnShowListener {
            styleButtons(this, it)
        }
    }

    private fun findDateSelectionListener(): DatePickerDialog.OnDateSetListener {
        // This requires a `CreateProfileFragment` among the parent manager's fragments; the cast
        // to a non-null type throws when `firstOrNull` finds none.
        return (parentFragmentManager.fragments.firstOrNull { it is CreateProfileFragment } as CreateProfileFragment)
            .dateSelectionListener
    }

    private fun restrictMaxDateToToday() {
        // The limit is the current instant, taken when the dialog is created, so any later day
        // cannot be picked.
        dialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
    }
}
