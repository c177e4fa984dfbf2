package uk.co.quarator.nswapps.corearch

/**
 * The app-wide context an AppWithCoreContext hands out once it is ready.
 */
interface CoreContext
