/*
 * Tests child-profile creation in the view model. The name and date of birth are checked before
 * any request is sent. The create call goes out with the stored admin token. The service's
 * answers, including field validation errors, become UI states or error events. After a successful
 * create, the new profile's tokens are refreshed and it is stored as active. The service and the
 * refreshers answer synchronously, except in the offline test. `idle()` runs the main looper so
 * posted results reach the live data.
 */
package uk.co.quarator.authtoolkit.profiles.view

import android.os.Handler
import android.os.Looper
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.co.quarator.authtoolkit.profiles.plainStore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.authtoolkit.EventConsumerProvider
import uk.co.quarator.authtoolkit.profiles.domain.AgeBracketResult
import uk.co.quarator.authtoolkit.profiles.domain.PerformSignOutResult
import uk.co.quarator.authtoolkit.profiles.domain.ProfileDependencies
import uk.co.quarator.authtoolkit.profiles.domain.SignOutPerformer
import uk.co.quarator.authtoolkit.profiles.storage.ActiveProfileStorage
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientError
import uk.co.quarator.httpclient.BBCHttpClientResult
import uk.co.quarator.httpclient.BBCHttpResponse
import uk.co.quarator.httpclient.BBCHttpTask
import uk.co.quarator.httpclient.request.BBCHttpRequest
import uk.co.quarator.iDAuth.ProfileSelectionTokenRefresher
import uk.co.quarator.iDAuth.TokenRefresher
import uk.co.quarator.iDAuth.cookies.CookieClearer
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken

/** Job: creating a child profile — input checks, the service's answers, and activating the new profile. */
@RunWith(RobolectricTestRunner::class)
class CreateProfileViewModelTest {
    private val store = plainStore()
    /**
     * Every request sent through `service` is recorded here, so tests can check headers or confirm
     * that nothing was sent.
     */
    private val requests = mutableListOf<BBCHttpRequest<*>>()

    /** A service that answers every request with the given status and body. */
    private fun service(status: Int, body: String) = object : BBCHttpClient {
        @Suppress("UNCHECKED_CAST")
        override fun <T> sendRequest(request: BBCHttpRequest<T>, success: BBCHttpClient.SuccessCallback<T>, error: BBCHttpClient.ErrorCallback): BBCHttpTask {
            requests += request
            val response = BBCHttpResponse(body.toByteArray(), status, emptyMap(), body.toByteArray() as T)
            // A status of 400 or above goes to the error callback with the body attached, so the
            // view model can read the validation details it holds.
            if (status < 400) success.success(response) else error.error(BBCHttpClientError(status, "failed", response))
            return BBCHttpTask { }
        }
        override fun <T> makeRequest(request: BBCHttpRequest<T>): BBCHttpClientResult<T> = throw UnsupportedOperationException()
    }

    /**
     * `refreshSucceeds` picks which callback the profile token refresher calls. A failed refresh
     * becomes `UnrecoverableFailure`, even when creation succeeded.
     */
    private fun viewModel(client: BBCHttpClient, refreshSucceeds: Boolean = true) = CreateProfileViewModel(ProfileDependencies(
        "http://127.0.0.1/profiles", "http://127.0.0.1/profiles/create", "http://127.0.0.1/settings", client,
        object : CookieClearer { override fun clearCookies() {}; override fun clearBlockListedCookies() {} },
        AgeBracketResult("o18"), "client-1",
        object : ProfileSelectionTokenRefresher {
            override fun refreshTokensForProfile(profileId: String, success: () -> Unit, failure: () -> Unit) =
                if (refreshSucceeds) success() else failure()
        },
        object : TokenRefresher { override fun refreshTokens(success: () -> Unit, failure: (Int, Boolean) -> Unit) = success() },
        store, { }, object : SignOutPerformer {
            override fun performUserSelectedSignOut(onResult: (PerformSignOutResult) -> Unit, sharedSignOut: Boolean) = onResult(PerformSignOutResult.Success)
        }, null, true, true, "You", EventConsumerProvider(), accountSwitchAuthoriser = null,
        shouldShowDobInfo = true, activateCampaign = {}, sendEvent = {}, onTokenRevoked = {}
    ))

    /**
     * Sets the birth date to today minus `yearsAgo` years, with the same month and day. So 8 gives
     * an eight-year-old and 20 a twenty-year-old.
     */
    private fun CreateProfileViewModel.childBorn(yearsAgo: Int) = Calendar.getInstance().run {
        onDateSet(get(Calendar.YEAR) - yearsAgo, get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun createsAndActivatesTheProfile() {
        // The admin token never expires. The view model sends it as "bearer admin-token" with a
        // lowercase scheme.
        store.storeObject("ACCESS_TOKEN", AccessToken("admin-token", null, Long.MAX_VALUE))
        val vm = viewModel(service(200, """{"childProfileId":"p1"}"""))
        vm.childBorn(8)
        vm.createProfile("Kim")
        idle()
        // The service returned a child profile id and the refresh succeeded, so the model shows
        // the confirmation.
        assertEquals(CreateProfileUIModel.ShowConfirm, vm.uiModelLiveData.value)
        assertEquals("bearer admin-token", requests.single().headers["Authorization"])
        // Activating the new profile is what marks the store's active-profile result true.
        assertEquals(true, ActiveProfileStorage(store).getIsActiveProfileResult().valueOrThrow)
    }

    @Test
    fun inputIsCheckedBeforeAnyRequest() {
        val vm = viewModel(service(200, "{}"))
        vm.createProfile("")
        assertEquals(CreateProfileErrorEvent.DisplayNameEmptyError, vm.errorEventLiveData.value)
        vm.createProfile("Kim")
        assertEquals(CreateProfileErrorEvent.DateOfBirthEmptyError, vm.errorEventLiveData.value)
        // A twenty-year-old is refused when the date is set, before any create is attempted.
        vm.childBorn(20)
        assertEquals(CreateProfileErrorEvent.DateOfBirthTooOldError, vm.errorEventLiveData.value)
        vm.createProfile("Kim")
        // None of the calls above reached the service.
        assertTrue(requests.isEmpty())
    }

    @Test
    fun serviceAndStorageErrors() {
        // No access token is stored yet. That gives `UnrecoverableFailure`, and it must run before
        // the token is stored below, because the store is shared by all three cases.
        val noToken = viewModel(service(200, "{}")).apply { childBorn(8); createProfile("Kim") }
        idle()
        assertEquals(CreateProfileErrorEvent.UnrecoverableFailure, noToken.errorEventLiveData.value)

        store.storeObject("ACCESS_TOKEN", AccessToken("admin-token", null, Long.MAX_VALUE))
        // The reason from the `displayName` validation entry becomes the error's text.
        val rejected = viewModel(service(400, """{"error":"bad","validation":[{"field":"displayName","reason":"rude"}]}"""))
        rejected.childBorn(8)
        rejected.createProfile("Kim")
        idle()
        assertEquals(CreateProfileErrorEvent.DisplayNameValidationError("rude"), rejected.errorEventLiveData.value)

        // Creation succeeds here, but the profile's token refresh fails.
        val refreshFails = viewModel(service(200, """{"childProfileId":"p1"}"""), refreshSucceeds = false)
        refreshFails.childBorn(8)
        refreshFails.createProfile("Kim")
        idle()
        assertEquals(CreateProfileErrorEvent.UnrecoverableFailure, refreshFails.errorEventLiveData.value)
    }

    @Test
    fun aFailureWithoutAnAnswerIsReported() {
        store.storeObject("ACCESS_TOKEN", AccessToken("admin-token", null, Long.MAX_VALUE))
        // Unlike `service`, this client posts its error to the main looper, so the failure arrives
        // only after `idle()`. It carries code 0 and no response.
        val offline = object : BBCHttpClient {
            override fun <T> sendRequest(request: BBCHttpRequest<T>, success: BBCHttpClient.SuccessCallback<T>, error: BBCHttpClient.ErrorCallback): BBCHttpTask {
                Handler(Looper.getMainLooper()).post { error.error(BBCHttpClientError(0, "no connection")) }
                return BBCHttpTask { }
            }
            override fun <T> makeRequest(request: BBCHttpRequest<T>): BBCHttpClientResult<T> = throw UnsupportedOperationException()
        }
        val vm = viewModel(offline)
        vm.childBorn(8)
        vm.createProfile("Kim")
        idle()
        // A failure without a response is reported as a server failure.
        assertTrue(vm.errorEventLiveData.value is CreateProfileErrorEvent.ServerFailureError)
    }
}
