package uk.co.quarator.nswapps.presmapping.appcore

/** The renderer a screen draws its page with. */
enum class RendererClient {
    NEWS,
}
