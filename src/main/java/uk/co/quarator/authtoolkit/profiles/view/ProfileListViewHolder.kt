/*
 * Binds one row of a profile list as either an add-child call to action or a profile entry, and
 * routes taps to the supplied listeners. setUIModel is the entry point: it picks the layout
 * branch, then wires the settings area and the row click from the same ProfileItemUIModel.
 * RecyclerView reuses holders, so each branch resets the visibility, elevation, text and listeners
 * that an earlier binding may have set.
 */
package uk.co.quarator.authtoolkit.profiles.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import uk.co.quarator.authtoolkit.profiles.listeners.AddChildListener
import uk.co.quarator.authtoolkit.profiles.listeners.ProfileSelectionListener
import uk.co.quarator.authtoolkit.profiles.listeners.SettingsListener
import uk.co.quarator.authtoolkitlibrary.R

class ProfileListViewHolder(
    view: View,
    private val selectionListener: ProfileSelectionListener,
    private val addChildListener: AddChildListener,
    private val settingsListener: SettingsListener?
) : RecyclerView.ViewHolder(view) {
    private var monikerView: TextView = view.findViewById(R.id.moniker)
    private val monikerOnlyView: TextView = view.findViewById(R.id.moniker_only)
    private val credentialView: TextView = view.findViewById(R.id.credential)
    private val avatarView: ImageView = view.findViewById(R.id.avatar_icon)
    private val containerView: View = view.findViewById(R.id.container_view)
    private val tickView: View = view.findViewById(R.id.tick)
    private val settingsClickArea: View = view.findViewById(R.id.settings_click_area)
    private val monikerWithCredentialAndSettingsView: View =
        view.findViewById(R.id.moniker_with_credential_and_settings)

    /**
     * Runs on each bind and replaces both click listeners, so a reused row never keeps callbacks
     * from its previous item.
     */
    fun setUIModel(uiModel: ProfileItemUIModel) {
        if (uiModel.isCreateCta) {
            showAddChildCta()
        } else {
            bindProfile(uiModel)
        }

        // Settings taps work only on the current admin row, and if settingsListener is null the
        // tap does nothing.
        if (uiModel.isAdmin && uiModel.isCurrentProfile) {
            settingsClickArea.setOnClickListener {
                settingsListener?.settingsClicked()
            }
        } else {
            // Setting a listener marks the view clickable, so clearing the listener alone would
            // leave the area clickable from an earlier binding.
            settingsClickArea.setOnClickListener(null)
            settingsClickArea.isClickable = false
        }

        itemView.setOnClickListener {
            // The order of the checks matters: isAdmin wins over isCreateCta, and the fallback
            // needs a non-null profileId or the !! throws.
            when {
                uiModel.isAdmin -> selectionListener.onAdminUserSelected()
                uiModel.isCreateCta -> addChildListener.addChildClicked()
                else -> selectionListener.onProfileSelected(uiModel.profileId!!)
            }
        }
    }

    /**
     * Tick and elevation are reset here because a recycled holder may still show the selected
     * state.
     */
    private fun showAddChildCta() {
        monikerOnlyView.text = monikerOnlyView.context.resources.getString(R.string.authtoolkit_add_child)
        monikerOnlyView.visibility = View.VISIBLE
        monikerWithCredentialAndSettingsView.visibility = View.GONE
        tickView.visibility = View.GONE
        containerView.elevation = 0.0f
        avatarView.setImageDrawable(
            ContextCompat.getDrawable(
                avatarView.context,
                R.drawable.authtoolkit_ic_add_profile_circle
            )
        )
    }

    /**
     * The name goes into both moniker views so that either layout can show it, and canBeEdited
     * decides which one is visible.
     */
    private fun bindProfile(uiModel: ProfileItemUIModel) {
        monikerView.text = uiModel.monikerText
        monikerOnlyView.text = uiModel.monikerText
        credentialView.text = uiModel.secondaryText
        tickView.visibility = if (uiModel.isCurrentProfile) View.VISIBLE else View.GONE

        if (uiModel.canBeEdited) {
            monikerWithCredentialAndSettingsView.visibility = View.VISIBLE
            monikerOnlyView.visibility = View.GONE
            // An empty secondaryText hides the credential line instead of leaving a blank row.
            if (uiModel.secondaryText.isEmpty()) {
                credentialView.visibility = View.GONE
            } else {
                credentialView.visibility = View.VISIBLE
            }
        } else {
            monikerWithCredentialAndSettingsView.visibility = View.GONE
            monikerOnlyView.visibility = View.VISIBLE
        }

        // The current profile's row is raised by the dimension resource, and every other row sits
        // flat at zero.
        containerView.elevation = if (uiModel.isCurrentProfile) {
            itemView.resources.getDimension(R.dimen.authtoolkit_profiles_selected_elevation)
        } else {
            0.0f
        }

        avatarView.setImageDrawable(
            AvatarGenerator.generateAvatarImage(
                avatarView.context,
                300,
                uiModel.avatarCharacter
            )
        )
    }
}
