package com.quarator.news.remoteconfiguration.endpoint

import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases

class MediaSelectorEndpointProvider {

    /**
     * Must be assigned before either media selector flat map runs, or access throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var useCases: RemoteConfigUseCases

    companion object
}
