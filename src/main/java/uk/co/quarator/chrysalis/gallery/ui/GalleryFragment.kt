/*
 * Shows an image gallery inside a bottom sheet and draws its content with Compose through a
 * renderer whose interaction events go to the view model. onCreateView inflates the binding.
 * onViewCreated then sets up the sheet, builds the renderer, hosts the screen in the ComposeView,
 * passes each view model state to updateUIState and starts the fetch from the navigation
 * arguments. The sheet's state drives a Compose flag that the screen reads, and both hiding the
 * sheet and the screen's close callback finish the activity.
 */
package uk.co.quarator.chrysalis.gallery.ui

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uk.co.quarator.appcore.renderer.integrations.AppCoreScreenUIStateHolder
import uk.co.quarator.appcore.renderer.publishing.def.RendererFactory
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.themes.articlePageTheme
import uk.co.quarator.appcore.renderer.shared.interaction.InteractionEvent
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.gallery.databinding.FragmentGalleryBinding
import uk.co.quarator.chrysalis.gallery.model.ViewContract

class GalleryFragment @Inject constructor(viewModelFactory: ViewModelFactory) : Fragment() {

    private val navArgs: GalleryFragmentArgs by navArgs()
    private val viewModel: GalleryViewModel by viewModels { viewModelFactory }
    /**
     * Cleared in onDestroyView so work tied to one view does not outlive it.
     */
    private val disposables = CompositeDisposable()

    private lateinit var binding: FragmentGalleryBinding

    /**
     * Read by ImageGalleryScreen: true while the sheet rests expanded or collapsed, false while it
     * is dragged or settling. It starts true to match the initial expanded state.
     */
    private var sheetExpanded = mutableStateOf(true)

    private fun setupBottomSheet() {
        with(BottomSheetBehavior.from(binding.galleryBottomSheet)) {
            state = BottomSheetBehavior.STATE_EXPANDED
            // Peek height is the full display height in pixels, so a collapsed sheet would still
            // fill the screen.
            peekHeight = Resources.getSystem().displayMetrics.heightPixels
            isHideable = true
            // With isHideable and skipCollapsed both set, dragging the sheet down moves it
            // straight to hidden.
            skipCollapsed = true
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING ->
                            sheetExpanded.value = false
                        BottomSheetBehavior.STATE_SETTLING ->
                            sheetExpanded.value = false
                        BottomSheetBehavior.STATE_EXPANDED ->
                            sheetExpanded.value = true
                        BottomSheetBehavior.STATE_COLLAPSED ->
                            sheetExpanded.value = true
                        // Hiding the sheet closes the whole activity. States not listed, such as
                        // half-expanded, leave the flag unchanged.
                        BottomSheetBehavior.STATE_HIDDEN ->
                            activity?.finish()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    private fun setupCompose(composeView: ComposeView, uiStateHolder: AppCoreScreenUIStateHolder, renderer: AppCoreRenderer) {
        // Disposes the composition with the view tree's lifecycle, so a recreated fragment view
        // gets a fresh composition.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            renderer.appCoreTheme.Apply {
                // Nested inside the renderer's theme, so its dark service theme applies to the
                // gallery screen.
                GalleryTheme {
                    ImageGalleryScreen(uiStateHolder, renderer, sheetExpanded, { activity?.finish() })
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheet()
        // Every interaction event raised by rendered content is routed to viewModel.onEvent.
        val renderer: AppCoreRenderer =
            RendererFactory(Service.News, articlePageTheme, ColourMode.System).renderer { event: InteractionEvent ->
                viewModel.onEvent(event)
            }
        // The view model itself serves as the UI state holder that the screen reads.
        setupCompose(binding.composeScreenContainer, viewModel, renderer)
        // The observer is bound to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { contract: ViewContract -> viewModel.updateUIState(contract) }
        viewModel.fetch(navArgs.contentId, navArgs.selectedId)
    }

    companion object {
        /**
         * Keeps the current service's theme but forces dark colours, whatever the system colour
         * mode.
         */
        @Composable
        internal fun GalleryTheme(content: @Composable () -> Unit) {
            ApplyServiceTheme(AppCoreTheme.currentService, ColourMode.Dark, content)
        }
    }
}
