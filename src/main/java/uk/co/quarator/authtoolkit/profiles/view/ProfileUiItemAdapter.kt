package uk.co.quarator.authtoolkit.profiles.view

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/** Base of the profile list and grid adapters: holds the rows they show. */
abstract class ProfileUiItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var profileItemUIModels: List<ProfileItemUIModel> = emptyList()
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun setProfileItemUIModels(items: List<ProfileItemUIModel>) {
        profileItemUIModels = items
        notifyDataSetChanged()
    }
}
