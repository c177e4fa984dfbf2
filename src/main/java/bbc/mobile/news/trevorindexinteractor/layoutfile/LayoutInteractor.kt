/*
 * Loads the layout response either from a bundled asset or from the network, depending on each
 * value that layoutBuiltIn emits. Because of switchMap, a new value drops the load that is still
 * running. A failed network fetch falls back to the bundled asset, whose file name depends on the
 * tablet flag.
 */
package bbc.mobile.news.trevorindexinteractor.layoutfile

import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutResponse
import bbc.mobile.news.trevorindexinteractor.model.LayoutConfig
import io.reactivex.Observable
import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.fetchOnce
import uk.co.quarator.colca.source.okhttp.FetchOptions

class LayoutInteractor(private val assetRepository: Repository<String, NoOptions, LayoutResponse>,
                       private val networkRepository: Repository<String, FetchOptions, LayoutResponse>,
                       private val tablet: Boolean,
                       private val layoutBuiltIn: Observable<Boolean>) {

    fun loadLayout(layoutConfig: LayoutConfig): Observable<LayoutResponse> {
        return layoutBuiltIn.switchMap { builtIn ->
            if (builtIn) {
                assetRepository.fetchOnce(fileName())
            } else {
                // If the network fetch fails, the bundled file for this device type is used
                // instead, so the caller still gets a layout.
                networkRepository.fetch(layoutConfig.url, layoutConfig.fetchOptions)
                    .onErrorResumeNext(assetRepository.fetchOnce(fileName()))
            }
        }
    }

    private fun fileName(): String {
        return if (tablet) {
            "tablet-layout-file.json"
        } else {
            "phone-layout-file.json"
        }
    }

    companion object
}
