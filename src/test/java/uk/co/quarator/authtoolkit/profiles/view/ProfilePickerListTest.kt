/*
 * Tests the picker's RecyclerView adapter on rows built by the real presenter. `rows` hands the
 * row models to the adapter, then creates and binds one view holder for each position. The tests
 * check the text, the tick, the credential and settings views, and which listener each click
 * reaches.
 */
package uk.co.quarator.authtoolkit.profiles.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.authtoolkit.profiles.domain.AccountManagementMode
import uk.co.quarator.authtoolkit.profiles.domain.AdminProfile
import uk.co.quarator.authtoolkit.profiles.domain.ChildProfile
import uk.co.quarator.authtoolkit.profiles.domain.ProfilesList
import uk.co.quarator.authtoolkit.profiles.listeners.AddChildListener
import uk.co.quarator.authtoolkit.profiles.listeners.ProfileSelectionListener
import uk.co.quarator.authtoolkit.profiles.listeners.SettingsListener
import uk.co.quarator.authtoolkitlibrary.R

/** Job: the profile picker's list — rows as the presenter makes them, the current one ticked, and selecting a row. */
@RunWith(RobolectricTestRunner::class)
class ProfilePickerListTest {
    /**
     * The listeners append what they hear here, so the order of clicks can be checked.
     */
    private val heard = mutableListOf<String>()
    private val adapter = ProfilesListRecyclerAdapter(
        object : ProfileSelectionListener {
            override fun onAdminUserSelected() { heard += "admin" }
            override fun onProfileSelected(profileId: String) { heard += profileId }
        },
        object : AddChildListener { override fun addChildClicked() { heard += "add" } },
        object : SettingsListener { override fun settingsClicked() { heard += "settings" } },
    )

    /**
     * Every holder is created with view type 0 and returned in position order, so `views[i]` is
     * the row at position i.
     */
    private fun rows(mode: AccountManagementMode, active: String?) = ProfileItemPresenter(mode, "Child")
        .toProfileItemUIModelList(ProfilesList(AdminProfile("Sam", "sam@example.com"), ChildProfile("Kim", "p1")), active, canCreateProfile = true)
        .also { adapter.setProfileItemUIModels(it) }
        .indices.map { position ->
            adapter.onCreateViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), 0)
                .also { adapter.onBindViewHolder(it, position) }.itemView
        }

    @Test
    fun theCurrentProfileIsTickedAndEachRowSelects() {
        val views = rows(AccountManagementMode.Picker, "p1")
        assertEquals(3, adapter.itemCount)
        assertEquals("Kim", views[0].findViewById<TextView>(R.id.moniker_only).text)
        // Only the active profile's row shows the tick.
        assertEquals(listOf(View.VISIBLE, View.GONE), views.take(2).map { it.findViewById<View>(R.id.tick).visibility })
        views.forEach { it.performClick() }
        // Clicking each row in turn selects the child, then the admin, then add-child.
        assertEquals(listOf("p1", "admin", "add"), heard)
    }

    @Test
    fun theSelectedAccountHolderInManagerModeShowsCredentialAndSettings() {
        // With no active profile in manager mode, the admin row comes first.
        val admin = rows(AccountManagementMode.Manager, null)[0]
        assertEquals(View.VISIBLE, admin.findViewById<View>(R.id.moniker_with_credential_and_settings).visibility)
        assertEquals("sam@example.com", admin.findViewById<TextView>(R.id.credential).text)
        // Only the settings area's click is heard.
        admin.findViewById<View>(R.id.settings_click_area).performClick()
        assertEquals(listOf("settings"), heard)
    }
}
