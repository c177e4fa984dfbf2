package uk.co.quarator.deeplink.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory

/**
 * Shown when the resolver knows no content for the link (e.g. a push for a removed story): OK
 * closes the deep-link screen.
 */
class PushUnavailableDialogFragment @Inject constructor(
    @Suppress("UNUSED_PARAMETER") viewModelFactory: ViewModelFactory
) : DialogFragment() {

    private val args: PushUnavailableDialogFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(args.message)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                requireActivity().finish()
            }
            .create()
    }
}
