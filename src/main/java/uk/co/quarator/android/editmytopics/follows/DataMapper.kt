package uk.co.quarator.android.editmytopics.follows

/**
 * Maps a decoded response to the items shown; a response of another type gives a failed Result.
 */
interface DataMapper<T> {
    fun <DataResponse> mapDataResponseToDisplayItems(response: DataResponse): Result<T>
}
