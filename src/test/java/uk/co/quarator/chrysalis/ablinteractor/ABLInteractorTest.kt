/*
 * Checks that a content request returns the server's page, falls back to the bundled copy when the
 * server fails, and gives the server's error when both fail, with the result mapped to rubik
 * models. The helper `fetch` builds the real interactor through
 * `AblInteractorModule.provideIndexUseCase` from fake sources whose results are fixed per call. It
 * returns a `TestObserver`, so each assertion reads the values or error the chain has already
 * delivered.
 */
package uk.co.quarator.chrysalis.ablinteractor

import io.reactivex.Observable
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.analytics.telemetry.service.MonitoringService
import uk.co.quarator.chrysalis.ablinteractor.model.ABLConfig
import uk.co.quarator.chrysalis.ablinteractor.repository.AblLocalRepository
import uk.co.quarator.chrysalis.ablinteractor.repository.AblRemoteRepository
import uk.co.quarator.chrysalis.core.di.modules.interactors.AblInteractorModule
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ResolverResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ResponseMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Destination
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.WebPresentation
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.StandardResponseMapperImpl
import uk.co.quarator.nswapps.schema2rubik.ContentResponseRubik
import uk.co.quarator.nswapps.schema2rubik.ResolverResponseRubik
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext
import uk.co.quarator.rubik.ablinteractor.model.ContentConfig

/** Job: a rubik screen's page comes from the content server, else from the bundled copy, as rubik content; when both fail the server's error is given. */
@RunWith(RobolectricTestRunner::class)
class ABLInteractorTest {
    /**
     * A schema content page with no items, named "Videos", so the mapped result can be recognised
     * by that name.
     */
    private val page = ContentResponse(emptyList(), ResponseMetadata("Videos", lastUpdatedMillis = 1), emptyList())

    /**
     * Builds a repository whose `fetch` and `getStream` both return the same given observable,
     * whatever the key or options, so one call decides whether a source succeeds, fails or stays
     * silent.
     */
    private fun <O : Repository.Options> source(answer: Observable<StandardResponseModel>) = object : Repository<String, O, StandardResponseModel> {
        override fun fetch(key: String, options: O) = answer
        override fun getStream() = answer
    }

    /**
     * Wires the interactor from a config use case, a remote repository and a local repository,
     * both with the real schema mapper. The remote repository's `MonitoringService` is a dynamic
     * proxy that answers every call with null. The interactor is then asked for one fixed feed URL
     * and the resulting `TestObserver` is returned.
     */
    private fun fetch(remote: Observable<StandardResponseModel>, local: Observable<StandardResponseModel>) =
        AblInteractorModule.provideIndexUseCase(
            object : ABLConfigUseCase {
                // Echoes the requested URL into the config with default fetch options, so the fake
                // repositories, which ignore the key, get whatever is asked.
                override fun fetchAblConfig(request: String) = Observable.just(ABLConfig(ContentConfig(request, FetchOptions.Builder().build())))
            },
            AblRemoteRepository(source(remote), Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MonitoringService::class.java)) { _, _, _ -> null } as MonitoringService,
                StandardResponseMapperImpl()),
            AblLocalRepository(source(local), StandardResponseMapperImpl()),
        ).fetchContentItems("https://feed.test/videos", false, MonitoringContext.VIDEOS).test()

    @Test
    fun theServersPageElseTheBundledOneElseTheServersError() {
        // The remote source emits the page and the local one never emits, so the single value must
        // come from the server; it arrives as a `ContentResponseRubik` that still carries the name
        // "Videos".
        assertEquals("Videos", (fetch(Observable.just(page), Observable.never()).values().single() as ContentResponseRubik).metadata.name)
        val resolved = ResolverResponse(Link(listOf(Destination(Destination.SourceFormat.ABL, "https://x.test/a", "https://x.test/a",
            WebPresentation(WebPresentation.ContentSource.EXTERNAL)))))
        // The remote source fails with an IOException, so the single value comes from the local
        // source and is mapped to a `ResolverResponseRubik`.
        val bundled = fetch(Observable.error(IOException("server")), Observable.just(resolved)).values().single() as ResolverResponseRubik
        assertEquals("https://x.test/a", bundled.resolvedLink.destination.uri)
        // Both sources fail; the observer gets the remote failure, with message "server", not the
        // local "bundle" one.
        fetch(Observable.error(IOException("server")), Observable.error(IOException("bundle"))).assertError { it.message == "server" }
    }
}
