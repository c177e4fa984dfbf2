/*
 * Binds one profile grid cell from a `ProfileItemUIModel` and routes taps on it to the selection
 * or add-child listener. `setUIModel` draws either a profile (name, generated avatar, raised
 * elevation when it is the current profile) or the add-child item. It then replaces the click
 * listener, so a recycled holder always acts on its latest model. Child views are looked up once,
 * when the holder is constructed.
 */
package uk.co.quarator.authtoolkit.profiles.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.authtoolkit.profiles.listeners.AddChildListener
import uk.co.quarator.authtoolkit.profiles.listeners.ProfileSelectionListener
import uk.co.quarator.authtoolkitlibrary.R

class ProfileGridViewHolder(
    view: View,
    private val selectionListener: ProfileSelectionListener,
    private val addChildListener: AddChildListener,
) : RecyclerView.ViewHolder(view) {
    private val monikerView: TextView = view.findViewById(R.id.moniker_grid)
    private val avatarView: ImageView = view.findViewById(R.id.avatar_icon_grid)
    private val containerView: View = view.findViewById(R.id.container_view_grid)

    /**
     * This function binds the data from a ProfileItemUIModel to the view holder present
     * within a RecyclerView
     * This would bind a profile model from the picker or management list
     *
     * @param uiModel model with view model for a picker or management profile
     */
    private fun bindProfile(uiModel: ProfileItemUIModel) {
        monikerView.text = uiModel.monikerText
        avatarView.setImageDrawable(
            AvatarGenerator.generateAvatarImage(
                avatarView.context,
                GRID_IMAGESIZE,
                uiModel.avatarCharacter,
            ),
        )
        // Elevation is set on both branches, so a recycled cell that once showed the current
        // profile drops back to flat.
        containerView.elevation =
            if (uiModel.isCurrentProfile) {
                itemView.resources.getDimension(R.dimen.authtoolkit_profiles_selected_elevation)
            } else {
                0F
            }
    }

    private fun bindAddChild() {
        // The label and icon come from resources here, not from the model's `monikerText` or
        // avatar character.
        monikerView.text = monikerView.context.resources.getString(R.string.authtoolkit_add_child)

        avatarView.setImageDrawable(
            ContextCompat.getDrawable(avatarView.context, R.drawable.authtoolkit_ic_add_profile_circle),
        )
        // This resets the elevation a recycled current-profile cell may still carry.
        containerView.elevation = 0F
    }

    fun setUIModel(uiModel: ProfileItemUIModel) {
        if (uiModel.isCreateCta) {
            bindAddChild()
        } else {
            bindProfile(uiModel)
        }

        // A new listener is set on every bind, capturing this model, so earlier models are never
        // acted on.
        itemView.setOnClickListener { view ->
            onItemClicked(uiModel, this, view)
        }
    }

    companion object {
        private const val GRID_IMAGESIZE = 300

        fun onItemClicked(
            uiModel: ProfileItemUIModel,
            holder: ProfileGridViewHolder,
            view: View,
        ) {
            // Admin is checked before the create item, and the final branch needs a non-null
            // `profileId`; `!!` throws otherwise.
            when {
                uiModel.isAdmin -> holder.selectionListener.onAdminUserSelected()
                uiModel.isCreateCta -> holder.addChildListener.addChildClicked()
                else -> holder.selectionListener.onProfileSelected(uiModel.profileId!!)
            }
        }
    }
}
