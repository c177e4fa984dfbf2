/*
 * Tests how the presenter turns a profile list into row models. In picker mode the active profile
 * comes first, the admin follows, and an add-child row ends the list when creation is allowed. In
 * manager mode the credential is shown under the name.
 */
package uk.co.quarator.authtoolkit.profiles.view

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.co.quarator.authtoolkit.profiles.domain.AccountManagementMode
import uk.co.quarator.authtoolkit.profiles.domain.AdminProfile
import uk.co.quarator.authtoolkit.profiles.domain.ChildProfile
import uk.co.quarator.authtoolkit.profiles.domain.ProfilesList

/** Job: the profile picker's rows — names, the active profile first, and the add-child entry. */
class ProfileItemPresenterTest {
    /**
     * The admin has no display name and the child's display name is empty.
     */
    private val profiles = ProfilesList(AdminProfile(null, "sam@example.com"), ChildProfile("", "kid-1"))

    @Test
    fun pickerRowsPutTheActiveProfileFirstAndOfferAddChild() {
        val rows = ProfileItemPresenter(AccountManagementMode.Picker, "Child").toProfileItemUIModelList(profiles, "kid-1", canCreateProfile = true)
        // The child with an empty name falls back to the label given to the presenter. The admin
        // without a name shows its credential.
        assertEquals(listOf("Child", "sam@example.com", "Add child"), rows.map { it.monikerText })
        // The current profile can be neither edited nor deleted.
        assertTrue(rows[0].isCurrentProfile && !rows[0].canBeEdited && rows[0].canBeDeleted.not())
        assertTrue(rows[1].isAdmin && rows[2].isCreateCta)
    }

    @Test
    fun managerRowsShowTheCredentialUnderTheName() {
        val rows = ProfileItemPresenter(AccountManagementMode.Manager, "Child").toProfileItemUIModelList(
            ProfilesList(AdminProfile("Sam", "sam@example.com")), null
        )
        assertEquals("sam@example.com", rows.single().secondaryText)
        // The avatar character is the first letter of the name.
        assertEquals("S", rows.single().avatarCharacter)
    }
}
