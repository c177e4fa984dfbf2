package uk.co.quarator.authtoolkit.profiles.network

/** Fetches the account's profiles and permissions; the listener hears the result. */
interface ProfilesFetcher {
    fun fetchProfiles(profilesFetchListener: RemoteProfilesFetcher.ProfilesFetchListener): RemoteProfilesFetcher.FetchTask
}
