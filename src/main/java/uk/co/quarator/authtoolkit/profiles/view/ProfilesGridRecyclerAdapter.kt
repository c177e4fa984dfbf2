/*
 * Supplies grid cells to a RecyclerView from the profileItemUIModels list it inherits. Both the
 * item count and binding read that list. Each new holder gets the same two listeners, so binding
 * only hands a holder the model at its position.
 */
package uk.co.quarator.authtoolkit.profiles.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.authtoolkit.profiles.listeners.AddChildListener
import uk.co.quarator.authtoolkit.profiles.listeners.ProfileSelectionListener
import uk.co.quarator.authtoolkitlibrary.R

class ProfilesGridRecyclerAdapter(
    private val selectionListener: ProfileSelectionListener,
    private val addChildListener: AddChildListener,
) : ProfileUiItemAdapter() {

    override fun getItemCount(): Int {
        return profileItemUIModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileGridViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing false lets RecyclerView attach the view itself, while the parent still supplies
        // the layout params.
        val view = layoutInflater.inflate(R.layout.authtoolkit_profile_picker_grid_cell, parent, false)
        return ProfileGridViewHolder(view, selectionListener, addChildListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // viewType is ignored, so every holder created here is a ProfileGridViewHolder and the
        // cast below holds.
        val model = profileItemUIModels[position]
        (holder as ProfileGridViewHolder).setUIModel(model)
    }
}
