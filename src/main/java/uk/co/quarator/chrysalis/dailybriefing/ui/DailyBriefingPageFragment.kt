/*
 * Shows one story cover: the story image in two views, a title, a summary and a read-story button.
 * The story comes from the fragment arguments. When no StoryCoverViewModel is stored there,
 * nothing is filled in and the button gets no listener. A tap on the button sends each of the
 * story's tracker payloads and then navigates to the article link. The dependencies arrive through
 * the constructor, so the fragment must be created through a fragment factory rather than the
 * default no-argument instantiation.
 */
package uk.co.quarator.chrysalis.dailybriefing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.core.listener.DebounceOnClickListener
import uk.co.quarator.chrysalis.core.navigation.Navigator
import uk.co.quarator.chrysalis.core.track.trackUserActionAtiV2
import uk.co.quarator.chrysalis.dailybriefing.R
import uk.co.quarator.chrysalis.dailybriefing.databinding.FragmentDailyBriefingPageBinding
import uk.co.quarator.chrysalis.dailybriefing.loadImage
import uk.co.quarator.chrysalis.dailybriefing.model.StoryCoverViewModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.rubik.imageloader.GlideImageLoader

open class DailyBriefingPageFragment
    @Inject
    constructor(
        private val trackingService: TrackingService,
        private val navigator: Navigator<Link>,
    ) : Fragment() {
        // Non-null only between onCreateView and onDestroyView; getBinding throws a
        // NullPointerException outside that window.
        private var binding: FragmentDailyBriefingPageBinding? = null
        private fun getBinding() = binding!!

        // Created on first use, which must come while the fragment is attached, because
        // requireContext throws otherwise; here the first use is in onViewCreated.
        private val imageLoader by lazy {
            GlideImageLoader(requireContext())
        }

        private val storyModel by lazy {
            // Read once and cached; requireArguments throws if no arguments were set, while a
            // value of any other type, or none, gives null.
            when (val extra = requireArguments().get("daily_briefing_model_extra")) {
                is StoryCoverViewModel -> extra
                else -> null
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View {
            binding = FragmentDailyBriefingPageBinding.inflate(inflater, container, false)
            return getBinding().root
        }

        override fun onDestroyView() {
            super.onDestroyView()
            // Dropped because the fragment can outlive its view, and the binding would otherwise
            // keep the destroyed views alive.
            binding = null
        }

        override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
        ) {
            super.onViewCreated(view, savedInstanceState)
            storyModel?.let { model ->
                with(getBinding()) {
                    // The main view and the flip view below both load the same URL with the same
                    // sizing method.
                    val image = dailyBriefingImage.also {
                        it.loadImage(model.imageUrl, model.imageSizingMethod, imageLoader)
                    }
                    // The accessibility text is the template filled with the model's image
                    // description.
                    val summary = getString(R.string.image_content_description_template, model.imageDescription)
                    with(image) {
                        setAccessibilityDelegate(image, summary)
                    }
                    dailyBriefingImageFlip.let {
                        it.loadImage(model.imageUrl, model.imageSizingMethod, imageLoader)
                    }
                    dailyBriefingTitle.text = model.title
                    dailyBriefingSummary.text = model.summary

                    dailyBriefingReadStoryButton.apply {
                        text = getString(R.string.button_article)
                        // The listener is attached only when a model exists, so without one the
                        // button does nothing.
                        setOnClickListener(
                            DebounceOnClickListener {
                                openArticle()
                            },
                        )
                    }
                }
            }
        }

        private fun openArticle() {
            // The model is checked again here, so a click with no model neither tracks nor
            // navigates.
            storyModel?.let {
                it.trackers.forEach { tracker ->
                    trackingService.trackUserActionAtiV2(
                        tracker.payloads,
                    )
                }
                // Navigation happens only after every tracker's payloads have been passed to the
                // tracking service.
                navigator.navigate(it.articleLink)
            }
        }
    }
