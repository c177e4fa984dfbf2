package uk.co.quarator.authtoolkit

/**
 * The toolkit's developer settings, handed out by AuthToolkitAPI.developerAPI.
 */
interface AuthToolkitDeveloperAPI
