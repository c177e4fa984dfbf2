/*
 * Supplies list rows to a RecyclerView from the inherited profileItemUIModels list. Both the count
 * and binding read that list. Each new holder gets the selection and add-child listeners plus an
 * optional settings listener, so binding only swaps in the model at a position.
 */
package uk.co.quarator.authtoolkit.profiles.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.authtoolkit.profiles.listeners.AddChildListener
import uk.co.quarator.authtoolkit.profiles.listeners.ProfileSelectionListener
import uk.co.quarator.authtoolkit.profiles.listeners.SettingsListener
import uk.co.quarator.authtoolkitlibrary.R

class ProfilesListRecyclerAdapter(
    private val selectionListener: ProfileSelectionListener,
    private val addChildListener: AddChildListener,
    private val settingsListener: SettingsListener?
) : ProfileUiItemAdapter() {

    override fun getItemCount(): Int {
        return profileItemUIModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // With attachToRoot set to false, RecyclerView adds the row itself, and the parent only
        // provides the layout params.
        val view = layoutInflater.inflate(R.layout.authtoolkit_profile_list_cell, parent, false)
        // settingsListener may be null and is passed to every holder as it is.
        return ProfileListViewHolder(view, selectionListener, addChildListener, settingsListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one view type is ever created, so the cast to ProfileListViewHolder matches every
        // holder this adapter makes.
        val model = profileItemUIModels[position]
        (holder as ProfileListViewHolder).setUIModel(model)
    }
}
