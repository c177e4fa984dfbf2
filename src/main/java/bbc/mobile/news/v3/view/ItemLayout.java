/*
 * Binds one ItemContent to whichever optional child views the layout holds, skipping any that are
 * null. setData fills title, summary, thumbnail, label, timestamp, divider, live marker, duration,
 * gallery images, name and badge in a fixed order, because the divider step reads visibility set
 * by the label and timestamp steps. Along the way it builds one spoken description from the shown
 * texts and sets it as the layout's content description.
 */
package bbc.mobile.news.v3.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.actions.ItemActions;
import bbc.mobile.news.v3.common.util.InternalTypes;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.ItemImage;
import bbc.mobile.news.v3.model.content.ItemLink;
import bbc.mobile.news.v3.model.content.ItemLiveEvent;
import bbc.mobile.news.v3.model.content.ItemMedia;
import bbc.mobile.news.v3.model.content.ItemVideo;
import bbc.mobile.news.v3.ui.view.BBCNewsImageView;
import bbc.mobile.news.v3.util.BaseNewsDateUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemLayout extends FrameLayout {

	protected @LayoutRes int titleLayoutRes;
	protected TextView titleView;
	protected TextView summaryView;
	protected TextView updatedView;
	protected BBCNewsImageView thumbnail;
	protected TextView labelView;
	protected TextView dividerView;
	protected Drawable audioIcon;
	protected Drawable videoIcon;
	protected TextView durationView;
	private View styleTagView;
	protected BBCNewsImageView leadImageView;
	protected BBCNewsImageView secondImageView;
	protected BBCNewsImageView thirdImageView;
	/**
	 * Chooses the short time format. setUseShortTime sets it, and setData also forces it to true
	 * when the style tag view carries the tag "short", but never sets it back to false.
	 */
	private boolean useShortTime;
	BaseNewsDateUtils dateUtils;
	protected ItemContent content;
	private String targetUrl;
	protected TextView nameView;
	/**
	 * A value of -1 makes setData use relative time; any other value is passed to formatTimestamp
	 * as the break time.
	 */
	private long formattedBreakTime;
	protected View liveIndicator;
	protected View badgeView;
	protected ItemActions actions;

	public void setFormattedBreakTime(long formattedBreakTime) {
		this.formattedBreakTime = formattedBreakTime;
	}

	/**
	 * Does nothing when content is null. The description starts with the button string, and each
	 * filled text view appends its text plus ", ". For example, title "Floods" and summary "Rain"
	 * give the button string followed by "Floods, Rain, ".
	 */
	private void setData(String label) {

		if (content == null) {
			return;
		}
		Article article = new ItemContentArticleAdapter(content);

		StringBuilder description = new StringBuilder(getContext().getString(R.string.button));

		if (thumbnail != null) {
			// Passing whether a duration view exists makes media items prefer the poster image in
			// layouts that show a duration.
			thumbnail.setItemImage(article.getImage(durationView != null));
		}

		if (titleView != null) {
			String title = article.getTitle(this.titleLayoutRes);
			titleView.setText(title);
			description.append(title).append(", ");
		}

		if (summaryView != null) {
			String summary = article.getSummary();
			summaryView.setText(summary);
			description.append(summary).append(", ");
		}

		if (labelView != null) {
			if (label != null) {
				labelView.setText(label);
				labelView.setVisibility(View.VISIBLE);
				// 1 is ViewCompat's IMPORTANT_FOR_ACCESSIBILITY_YES, so the visible label is
				// exposed to accessibility services.
				ViewCompat.setImportantForAccessibility(labelView, 1);
				labelView.setOnClickListener(view -> {
					if (this.actions != null) {
						if (targetUrl == null) { // normal item
							this.actions.openItem(ItemLayout.this.content);
						} else { // not an item just a simple link
							this.actions.openLink(ItemLayout.this.targetUrl, null);
						}
					}
				});
			} else {
				labelView.setText(null);
				labelView.setVisibility(View.GONE);
			}

			// Links never show the label, even when one was passed; this runs after the branch
			// above, so the click listener stays attached.
			if (content instanceof ItemLink) {
				labelView.setVisibility(View.GONE);
			}
		}

		if(styleTagView != null) {
			String tag = (String) styleTagView.getTag();
			if (tag != null && tag.equals("short")) {
				this.useShortTime = true;
			}
		}

		// Live events and links never show a timestamp, and a last-updated value of 0 is treated
		// as having no time.
		if (updatedView != null) {
			if(content instanceof ItemLiveEvent || content instanceof ItemLink) {
				updatedView.setText("");
				updatedView.setVisibility(View.GONE);
			} else if (content.getLastUpdated() != 0) {
				String dateString;
				boolean isLong = !this.useShortTime;
				if (formattedBreakTime != -1) {
					dateString = dateUtils.formatTimestamp(getContext(), isLong, System.currentTimeMillis(), content.getLastUpdated(), formattedBreakTime);
				} else {
					dateString = dateUtils.formatRelativeTime(getContext(), isLong, System.currentTimeMillis(), content.getLastUpdated());
				}
				// The description gets the localized string, while the view shows the raw
				// formatted one.
				description.append(dateUtils.localize(dateString)).append(", ");
				updatedView.setText(dateString);
				updatedView.setVisibility(View.VISIBLE);
			} else {
				updatedView.setVisibility(View.GONE);
			}
		}

		// handle visibility of divider view
		if (dividerView != null) {
			// The divider shows only when both label and timestamp are visible and the content is
			// not a live event. It depends on the two steps above having already set their
			// visibility.
			if (content instanceof ItemLiveEvent) {
				dividerView.setVisibility(View.GONE);
			} else if (this.labelView != null && this.labelView.getVisibility() != View.GONE) {
				if (this.updatedView != null && this.updatedView.getVisibility() != View.GONE) {
					dividerView.setVisibility(View.VISIBLE);
				} else {
					dividerView.setVisibility(View.GONE);
				}
			} else {
				dividerView.setVisibility(View.GONE);
			}
		}

		if (liveIndicator != null) {
			ItemMedia media = this.content.getFirstPrimaryMedia();
			if (content instanceof ItemLiveEvent || (media != null && media.isLive())) {
				liveIndicator.setVisibility(View.VISIBLE);
			} else {
				liveIndicator.setVisibility(View.GONE);
			}
		}

		if (durationView != null) {
			// For formats that are not audio or video, the duration view is left as it was,
			// neither shown nor hidden here.
			if (InternalTypes.isAudioOrVideo(content.getFormat())) {

				ItemMedia media = content.getFirstPrimaryMedia();
				if (media != null && media.getDuration() > 0) {

					String duration = BaseNewsDateUtils.formatClock(media.getDuration());
					durationView.setText(duration);
					durationView.setVisibility(View.VISIBLE);

					String lengthMedia = getResources().getString(R.string.media_length);
					durationView.setContentDescription(String.format("%s %s", lengthMedia, duration));

					// Media that is an ItemVideo gets the video icon and wording; all other media
					// is treated as audio.
					if (media instanceof ItemVideo) {
						description.append(getResources().getString(R.string.video_length)).append(" ").append(duration).append(", ");
						durationView.setCompoundDrawablesWithIntrinsicBounds(this.videoIcon, null, null, null);
					} else {
						description.append(getResources().getString(R.string.audio_length)).append(" ").append(duration).append(", ");
						durationView.setCompoundDrawablesWithIntrinsicBounds(this.audioIcon, null, null, null);
					}

				} else {
					// Hide duration view when there is no duration.
					durationView.setVisibility(View.GONE);
				}
			}
		}

		// handle picture gallery images
		List<ItemImage> galleryImages = this.content.getPictureGalleryImages();

		// With at least one gallery image, the lead image is square with weight 1. Otherwise it
		// shows the index image at 3:1 with weight 3 when a third image view exists, or at 2:1
		// with weight 2 when it does not. The cast assumes a LinearLayout parent.
		if (leadImageView != null) {

			if (galleryImages != null && galleryImages.size() > 0) {
				this.leadImageView.setItemImage(galleryImages.get(0));
				this.leadImageView.setAspectRatio("1:1");
				((LinearLayout.LayoutParams) this.leadImageView.getLayoutParams()).weight = 1.0f;
			} else {
				this.leadImageView.setItemImage(this.content.getIndexImage());
				this.leadImageView.setAspectRatio(this.thirdImageView == null ? "2:1" : "3:1");
				((LinearLayout.LayoutParams) this.leadImageView.getLayoutParams()).weight = this.thirdImageView == null ? 2.0f : 3.0f;
			}
		}

		if (secondImageView != null) {
			// The second and third views show gallery images 2 and 3 only when the list is long
			// enough. A two-image gallery shows the lead and second images and hides the third.
			if (galleryImages != null && galleryImages.size() > 1) {
				this.secondImageView.setItemImage(galleryImages.get(1));
				this.secondImageView.setVisibility(View.VISIBLE);
			} else {
				this.secondImageView.setItemImage(null);
				this.secondImageView.setVisibility(View.GONE);
			}
		}

		if (thirdImageView != null) {
			if (galleryImages != null && galleryImages.size() > 2) {
				this.thirdImageView.setItemImage(galleryImages.get(2));
				this.thirdImageView.setVisibility(View.VISIBLE);
			} else {
				this.thirdImageView.setItemImage(null);
				this.thirdImageView.setVisibility(View.GONE);
			}
		}

		if (nameView != null) {
			String name = this.content.getShortName();
			if(name == null || name.isEmpty()) {
				description.append(this.content.getName()).append(", ");
				nameView.setText(this.content.getName());
			} else {
				description.append(name).append(", ");
				nameView.setText(name);
			}
		}

		if (badgeView != null) {
			// Content whose site equals the sport site string gets the yellow tag background; all
			// other content, including a null site, gets red.
			if (this.content.getSite() != null && this.content.getSite().equals(getContext().getString(R.string.sport_site))) {
				badgeView.setBackgroundResource(R.drawable.view_tag_bg_yellow);
			} else {
				badgeView.setBackgroundResource(R.drawable.view_tag_bg_red);
			}
		}

		setContentDescription(description);
	}

	public void setUseShortTime(boolean useShortTime) {
		this.useShortTime = useShortTime;
	}

	/**
	 * Adds the layout itself after its children, so it can take focus as one unit in addition to
	 * them.
	 */
	@Override
	public void addFocusables(@NonNull ArrayList<View> views, int direction, int focusableMode) {
		super.addFocusables(views, direction, focusableMode);
		views.add(this);
	}

	public interface Article {
		String getTitle(@LayoutRes int itemId);
		String getSummary();
		ItemImage getImage(boolean preferPosterImage);
	}

	public static class ItemContentArticleAdapter implements Article {

		private final ItemContent content;

		public ItemContentArticleAdapter(@NonNull ItemContent content) {
			this.content = content;
		}

		@Override
		public String getTitle(@LayoutRes int itemId) {
			// The overridden name wins when non-null, otherwise the short name is used. If the
			// chosen value is null or empty, the full name is used, so an empty overridden name
			// also falls back to the full name.
			String name = content.getOverriddenName() != null ? content.getOverriddenName() : content.getShortName();
			if (name == null || name.isEmpty()) {
				name = content.getName();
			}
			return name;
		}

		@Override
		public String getSummary() {
			String summary = content.getOverriddenSummary();
			return summary == null || summary.trim().equals("") ? content.getSummary() : summary;
		}

		@Override
		public ItemImage getImage(boolean mediaImage) {
			ItemMedia media = content.getFirstPrimaryMedia();
			ItemImage image;

			// For audio or video with the poster preference on, the poster image comes first and
			// the index image is the fallback. In every other case the index image comes first,
			// and the poster is used only when it is null.
			if (mediaImage && isMedia()) {
				if(media != null  && media.getPosterImage() != null) {
					image = media.getPosterImage();
				} else {
					image = content.getIndexImage();
				}
			} else {
				// prefer index image
				image = content.getIndexImage();

				if(image == null && media != null) {
					image = media.getPosterImage();
				}
			}

			return image;
		}

		public boolean isMedia() {
			return InternalTypes.isAudioOrVideo(content.getFormat());
		}
	}

	// dummy constructor
	protected ItemLayout() {
		super(null);
	}
}
