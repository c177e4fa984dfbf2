package uk.co.quarator.deeplink.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.requests.LinkSource
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.requests.ResolveLinkParams

/**
 * Resolves the address a deep link or push carries into the app's link: [resolveState] becomes
 * Success with the link, ContentNotAvailable when the resolver knows no link for it, or Unknown
 * when it could not be asked (no network, an error answer).
 */
class DeepLinkViewModel @Inject constructor(
    private val resolveLinkUseCase: ResolveLinkUseCase,
    private val rxJavaScheduler: RxJavaScheduler,
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val mutableResolveState = MutableLiveData<ResolveLinkState>()
    val resolveState: LiveData<ResolveLinkState> = mutableResolveState

    private var params: ResolveLinkParams? = null

    fun init(url: String, source: LinkSource) {
        params = ResolveLinkParams(url, source)
    }

    fun resolveLink() {
        val params = params ?: return
        disposables.add(
            resolveLinkUseCase.execute(params)
                .subscribeOn(rxJavaScheduler.io())
                .observeOn(rxJavaScheduler.ui())
                .subscribe(
                    { link -> mutableResolveState.value = ResolveLinkState.Success(params.source, link) },
                    { error ->
                        mutableResolveState.value = if (error is IOException) {
                            ResolveLinkState.Error.Unknown
                        } else {
                            ResolveLinkState.Error.ContentNotAvailable
                        }
                    },
                ),
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
