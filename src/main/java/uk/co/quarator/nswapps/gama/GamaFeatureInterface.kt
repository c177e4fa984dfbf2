package uk.co.quarator.nswapps.gama

/** Whether adverts are shown (the remote config's gama switch). */
interface GamaFeatureInterface {
    val isEnabled: Boolean
}
