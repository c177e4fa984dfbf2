package uk.co.quarator.rubik.content.usecase

/**
 * A request for the content with this id.
 */
data class Request(val id: String) {
    /**
     * Options a fetch may be given.
     */
    class Options
}
