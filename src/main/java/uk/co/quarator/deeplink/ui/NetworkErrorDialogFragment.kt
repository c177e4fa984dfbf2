package uk.co.quarator.deeplink.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.deeplink.R

/**
 * Shown when the link could not be resolved (no network, an error answer): Retry asks the
 * resolver again through the activity's view model, Cancel closes the deep-link screen.
 */
class NetworkErrorDialogFragment @Inject constructor(
    viewModelFactory: ViewModelFactory
) : DialogFragment() {

    private val args: NetworkErrorDialogFragmentArgs by navArgs()
    private val viewModel by activityViewModels<DeepLinkViewModel> { viewModelFactory }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(args.message)
            .setPositiveButton(R.string.retry) { dialog, _ ->
                dialog.dismiss()
                viewModel.resolveLink()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                requireActivity().finish()
            }
            .create()
    }
}
