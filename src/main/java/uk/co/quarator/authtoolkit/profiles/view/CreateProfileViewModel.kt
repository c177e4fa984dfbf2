/*
 * Drives the create-profile screen. It validates a display name and date of birth, sends the
 * creation request through RemoteProfilesCreator, activates the new profile, and reports progress
 * to the UI through two LiveData streams. The view model is itself the listener for both creation
 * and activation, so results come back through its override methods. Those callbacks publish with
 * postValue, while direct input handling uses setValue. Analytics go through a lazily built stat
 * reporter, which is first used during construction to record the page view.
 */
package uk.co.quarator.authtoolkit.profiles.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.time.LocalDate
import java.util.Calendar
import uk.co.quarator.authtoolkit.profiles.ActivateProfileListener
import uk.co.quarator.authtoolkit.profiles.ActivateProfilePerformer
import uk.co.quarator.authtoolkit.profiles.DateFormatter
import uk.co.quarator.authtoolkit.profiles.domain.AgeValidator
import uk.co.quarator.authtoolkit.profiles.domain.ProfileDependencies
import uk.co.quarator.authtoolkit.profiles.listeners.CreateProfileRequestListener
import uk.co.quarator.authtoolkit.profiles.network.CreateProfileError
import uk.co.quarator.authtoolkit.profiles.network.RemoteProfilesCreator
import uk.co.quarator.authtoolkit.profiles.reporting.CreateProfileStatReporter
import uk.co.quarator.authtoolkit.profiles.reporting.ProfilesStatReporter
import uk.co.quarator.authtoolkit.profiles.storage.ActiveProfileStorage
import uk.co.quarator.iDAuth.StorageException

class CreateProfileViewModel(
    dependencies: ProfileDependencies
) : ViewModel(), CreateProfileRequestListener, ActivateProfileListener {

    private val profilesCreateUrl = dependencies.profilesCreateUrl
    private val httpClient = dependencies.httpClient
    private val cookieClearer = dependencies.cookieClearer
    private val simpleStore = dependencies.simpleStore
    private val tokenRefresher = dependencies.profileTokenRefresher
    /**
     * Activation storage wraps the same simpleStore that is handed to the creator below.
     */
    private val activeProfileStorage = ActiveProfileStorage(dependencies.simpleStore)
    private val sendEvent = dependencies.sendEvent
    private val activateCampaignAction = dependencies.activateCampaign

    /**
     * Passing this as the listener routes the request result to onCreateProfileSuccess or
     * onCreateProfileFailure.
     */
    private val remoteProfilesCreator = RemoteProfilesCreator(
        this,
        httpClient,
        cookieClearer,
        profilesCreateUrl,
        dependencies.authConfigClientId,
        simpleStore
    )

    val uiModelLiveData = MutableLiveData<CreateProfileUIModel>()
    val errorEventLiveData = MutableLiveData<CreateProfileErrorEvent>()

    var dateOfBirth: Calendar? = null
    /**
     * isLoading is set true when a request starts. It is reset only on a creation failure; the
     * success and activation paths leave it true.
     */
    var isLoading: Boolean = false

    val shouldShowDobInfo = dependencies.shouldShowDobInfo

    /**
     * Being lazy delays reading the event consumer until first use, but the init block forces that
     * use at construction.
     */
    private val statReporter: Lazy<CreateProfileStatReporter> = lazy {
        val eventConsumer = dependencies.eventConsumerProvider.eventConsumer
        ProfilesStatReporter(null, eventConsumer)
    }

    init {
        statReporter.value.createProfilePageViewed()
    }

    fun createProfile(displayName: String?) {
        statReporter.value.submitButtonSelectEvent()

        // The && short-circuits, so an empty name reports only the name error and the date of
        // birth is not checked.
        if (validateDisplayName(displayName) && validateDob()) {
            isLoading = true
            uiModelLiveData.value = CreateProfileUIModel.ShowLoading
            // The !! cannot fail here, because validateDisplayName returned true only for a
            // non-null, non-empty name.
            remoteProfilesCreator.createProfile(displayName!!, formatDateOfBirth())
        }
    }

    fun closeProfileCreationPageSelectEvent() {
        statReporter.value.closeProfileCreationPageSelectEvent()
    }

    fun termsOfUseSelectEvent() {
        statReporter.value.termsOfUseSelectEvent()
    }

    fun validateDisplayName(displayName: String?): Boolean {
        if (displayName.isNullOrEmpty()) {
            errorEventLiveData.value = CreateProfileErrorEvent.DisplayNameEmptyError
            return false
        }
        return true
    }

    fun validateDob(): Boolean {
        dateOfBirth?.let {
            // The check passes only when AgeValidator reports the date as under thirteen; any
            // other date sets the too-old error.
            if (!AgeValidator.isUnderThirteen(it.time)) {
                errorEventLiveData.value = CreateProfileErrorEvent.DateOfBirthTooOldError
                return false
            }
        } ?: run {
            errorEventLiveData.value = CreateProfileErrorEvent.DateOfBirthEmptyError
            return false
        }
        return true
    }

    fun formatDateOfBirth(): String {
        dateOfBirth?.let {
            // Calendar months are zero-based and LocalDate months are one-based, so Calendar month
            // 0 becomes month 1. toString gives the ISO yyyy-MM-dd form.
            val localDate = LocalDate.of(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH))
            return localDate.toString()
        }
        // The result is empty when no date is set. createProfile calls this only after validateDob
        // succeeds, so that case does not reach the request.
        return ""
    }

    override fun onCreateProfileSuccess(profileId: String) {
        activateProfile(profileId)
        // sendEvent is called once activateProfile returns. It does not depend on which activation
        // callback fires.
        sendEvent()
    }

    override fun onCreateProfileFailure(error: CreateProfileError) {
        isLoading = false
        // JSON and request-building failures both become UnrecoverableFailure, while the
        // validation and server failures pass the error's message on to the UI.
        when (error) {
            is CreateProfileError.JsonParseError -> errorEventLiveData.postValue(CreateProfileErrorEvent.UnrecoverableFailure)
            is CreateProfileError.CouldNotCreateRequestError -> errorEventLiveData.postValue(CreateProfileErrorEvent.UnrecoverableFailure)
            is CreateProfileError.DisplayNameValidationFailed -> errorEventLiveData.postValue(CreateProfileErrorEvent.DisplayNameValidationError(error.message))
            is CreateProfileError.CouldNotCreateProfileError -> errorEventLiveData.postValue(CreateProfileErrorEvent.ServerFailureError(error.message))
            is CreateProfileError.DateOfBirthValidationFailed -> errorEventLiveData.postValue(CreateProfileErrorEvent.DateOfBirthValidationError(error.message))
        }
    }

    fun onDateSet(year: Int, month: Int, dayOfMonth: Int) {
        // getInstance keeps the current time of day; set replaces only the year, month and day.
        val calendar = Calendar.getInstance().apply {
            set(year, month, dayOfMonth)
        }
        dateOfBirth = calendar
        uiModelLiveData.value = CreateProfileUIModel.UpdateDobDisplay(DateFormatter.convertDateToString(calendar))
        // These are two setValue calls in a row, so observers receive the date display update
        // first and then the error clear.
        uiModelLiveData.value = CreateProfileUIModel.ClearDobError
        dateOfBirth?.let {
            // Unlike validateDob, this only raises the error: the date stays stored and is checked
            // again on submit.
            if (!AgeValidator.isUnderThirteen(it.time)) {
                errorEventLiveData.value = CreateProfileErrorEvent.DateOfBirthTooOldError
            }
        }
    }

    fun activateProfile(profileId: String) {
        // A new performer is built for each call, with this view model receiving its success or
        // failure callback.
        ActivateProfilePerformer(
            tokenRefresher,
            activeProfileStorage,
            this
        ).activateProfile(profileId)
    }

    override fun onActivateProfileSuccess() {
        statReporter.value.confirmationPageViewed()
        uiModelLiveData.postValue(CreateProfileUIModel.ShowConfirm)
    }

    override fun onActivateProfileRefreshFailure() {
        // Both activation failures give the same UnrecoverableFailure event and, unlike success,
        // record no stat.
        errorEventLiveData.postValue(CreateProfileErrorEvent.UnrecoverableFailure)
    }

    override fun onActivateProfileStorageFailure(e: StorageException) {
        errorEventLiveData.postValue(CreateProfileErrorEvent.UnrecoverableFailure)
    }

    fun sendErrorEvent(errorName: String, errorMessage: String, errorType: String) {
        statReporter.value.errorEvent(errorName, errorMessage, errorType)
    }

    fun activateCampaign() {
        activateCampaignAction()
    }
}
