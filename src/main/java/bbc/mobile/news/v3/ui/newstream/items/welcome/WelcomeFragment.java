/*
 * Shows the newstream's welcome item: a background image of the first item, an "Updated …"
 * elapsed-time label, and an animation whose normal end asks the parent NewstreamFragment to
 * remove the welcome. newInstance packs the arguments and onCreate reads them back. The image
 * manager is injected in onAttach before the superclass call. The animation is built on the first
 * pre-draw after each onStart, once views have sizes, and is cancelled in onStop and
 * onDestroyView; a cancelled run never triggers removal. The parent must be a NewstreamFragment,
 * or the casts throw ClassCastException.
 */
package bbc.mobile.news.v3.ui.newstream.items.welcome;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.net.ImageRequest;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.managers.FlavoredManagers;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.ui.ListenableFragment;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamAnalyticsDelegate;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamAnalyticsProvider;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamFragment;
import bbc.mobile.news.v3.ui.view.CircleWrapLayout;
import bbc.mobile.news.v3.ui.view.MaskLayout;
import bbc.mobile.news.v3.util.BaseNewsDateUtils;

import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import java.util.Locale;

import javax.inject.Inject;

public class WelcomeFragment extends ListenableFragment implements NewstreamAnalyticsProvider
{
	private NewstreamItem mNewstreamItem;
	private NewstreamMeta mNewstreamMeta;

	@Inject
	ImageManager imageManager;

	ImageView mBackgroundView;
	TextView mLastUpdatedDate;
	CircleWrapLayout mCircleWrapperLayout;
	MaskLayout mContentMaskLayout;
	ImageView mExitDashView;

	/**
	 * Null until the first pre-draw after onStart; each later onStart replaces it with a newly
	 * built set.
	 */
	private AnimatorSet mAnimatorSet;


	@Override
	public void onAttach(Context context)
	{
		// Injection comes before super.onAttach so imageManager is set before any later lifecycle
		// step can use it.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		// Keys match those written by newInstance; getArguments() is used without a null check, so
		// the fragment must be created with arguments.
		mNewstreamItem = bundle.getParcelable("first_newstream_item");
		mNewstreamMeta = bundle.getParcelable("newstream_meta");
		int totalItems = bundle.getInt("total_items");
		new NewstreamAnalyticsDelegate(mNewstreamMeta, 0, totalItems, "welcome-screen") {};
	}

	@NonNull
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.newstream_welcome_fragment, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView()
	{
		final AnimatorSet animatorSet = mAnimatorSet;
		// isStarted is true from start() on, including the set's 500 ms delay, so a set still
		// waiting is cancelled too.
		if (animatorSet != null && animatorSet.isStarted())
		{
			animatorSet.cancel();
		}
		super.onDestroyView();
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// Waiting for pre-draw means views are measured and laid out, which the mask animator
		// needs for its width.
		mBackgroundView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
		{
			@Override
			public boolean onPreDraw()
			{
				// Removing the listener first keeps the animation from restarting on every later
				// frame; returning true lets this frame draw.
				mBackgroundView.getViewTreeObserver().removeOnPreDrawListener(this);
				startWelcomeAnimation();
				return true;
			}
		});
	}

	@Override
	public void onStop()
	{
		AnimatorSet animatorSet = mAnimatorSet;
		if (animatorSet != null && animatorSet.isStarted())
		{
			animatorSet.cancel();
		}
		super.onStop();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		//Load at the laid-out width of the background view
		view.post(() -> ImageRequest.create(imageManager)
				.fit()
				.noFade()
				.load(mNewstreamItem.getImageId(), mBackgroundView.getWidth())
				.into(mBackgroundView));

		// getOverride may return null, and then the date label is left unchanged.
		BaseNewsDateUtils dateUtils = (BaseNewsDateUtils) FlavoredManagers.getOverride(BaseNewsDateUtils.class);

		if (dateUtils != null)
		{
			String date = dateUtils.formatElapsed(getContext(), true, System.currentTimeMillis(), mNewstreamMeta.getTimestamp());
			// If formatElapsed returned "5 Minutes Ago", the label would read "Updated 5 minutes
			// ago"; Locale.ROOT keeps lowercasing independent of the device locale.
			mLastUpdatedDate.setText(String.format("Updated %s", date.toLowerCase(Locale.ROOT)));
		}

		((NewstreamFragment) getParentFragment()).forcePortrait();
	}

	private void startWelcomeAnimation()
	{
		// Built here rather than in onViewCreated because the mask's end value depends on its
		// laid-out width.
		mAnimatorSet = WelcomeAnimatorFactory.createAnimatorSet(mCircleWrapperLayout, mExitDashView, mContentMaskLayout);

		mAnimatorSet.addListener(new AnimatorListenerAdapter()
		{
			// Needed because cancel() also triggers onAnimationEnd after onAnimationCancel; the
			// flag keeps a cancelled run from removing the welcome.
			boolean cancelled;

			@Override
			public void onAnimationCancel(Animator animation)
			{
				cancelled = true;
			}

			@Override
			public void onAnimationEnd(Animator animation)
			{
				if(!cancelled)
				{
					((NewstreamFragment) getParentFragment()).removeWelcome();
				}
			}
		});
		// This delay shifts every child, so the whole sequence runs from 500 to 1200 ms after
		// start.
		mAnimatorSet.setStartDelay(500);
		mAnimatorSet.start();
	}

	/**
	 * Returns the set built by the last startWelcomeAnimation, or null if none has been built yet.
	 */
	public AnimatorSet removePendingCallbacks()
	{
		return mAnimatorSet;
	}

	/**
	 * Values go into the arguments Bundle under the keys onCreate reads, so a fragment the
	 * framework recreates gets the same item, meta and count.
	 */
	public static WelcomeFragment newInstance(NewstreamItem item, NewstreamMeta meta, int totalItems)
	{
		Bundle arguments = new Bundle();
		arguments.putParcelable("first_newstream_item", item);
		arguments.putParcelable("newstream_meta", meta);
		arguments.putInt("total_items", totalItems);
		WelcomeFragment fragment = new WelcomeFragment();
		fragment.setArguments(arguments);
		return fragment;
	}
}
