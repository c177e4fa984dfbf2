/*
 * Checks topic search end to end against a local ContentServer, and checks the mapper's handling
 * of equal matches directly. The first test assembles GetSearchResults from the same module
 * factory methods the dependency graph uses. Its endpoint supplier emits the stub server's /topics
 * URL, and the test blocks on the first emission of each query. The second test gives
 * SearchResultsMapper two responses that match the query equally and expects both kept.
 */
package uk.co.quarator.news;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ContentServer;
import uk.co.quarator.news.di.SearchUsecaseModule_ProvideExtractorFactory;
import uk.co.quarator.news.di.SearchUsecaseModule_ProvideFetchOptionsFactory;
import uk.co.quarator.news.di.SearchUsecaseModule_ProvideRepositoryFactory;
import uk.co.quarator.news.model.SearchTopicResult;
import uk.co.quarator.news.model.data.SearchTopicResultResponse;
import uk.co.quarator.news.model.mapper.SearchResultsMapper;

/** Job: topic search answers a query from the topics endpoint, best match first. */
@RunWith(RobolectricTestRunner.class)
public class GetSearchResultsTest {

    @Test
    public void queryReturnsRankedTopicsFromServer() throws Exception {
        // Try-with-resources stops the stub server even when an assertion fails.
        try (ContentServer server = ContentServer.start()) {
            // Built as the program's component builds it.
            GetSearchResults search = new GetSearchResults(
                    SearchUsecaseModule_ProvideRepositoryFactory.provideRepository(SearchUsecaseModule_ProvideExtractorFactory.provideExtractor()),
                    new SearchResultsMapper(),
                    SearchUsecaseModule_ProvideFetchOptionsFactory.provideFetchOptions(),
                    () -> Observable.just(server.baseUrl() + "/topics"));

            // blockingFirst waits for the first list the observable emits; for harbour the
            // server's topics yield exactly one match.
            List<SearchTopicResult> results = search.getSearchResults("harbour").blockingFirst();

            assertEquals(1, results.size());
            assertEquals("/cps/news/topics/harbour_town", results.get(0).getId());
            assertEquals("Harbour Town", results.get(0).getName());
            // Rank: a title starting with the query comes before one merely containing it.
            List<SearchTopicResult> ranked = search.getSearchResults("t").blockingFirst();
            assertEquals("Technology", ranked.get(0).getName());
            // Harbour Town has no lower-case t, so its match shows the query is compared ignoring
            // case.
            assertEquals("Harbour Town", ranked.get(1).getName());
        }
    }

    @Test
    public void topicsOfEqualRankAreAllListed() {
        // Both names contain news only after a capital N and neither starts with it, so they rank
        // equally; the test expects both listed, not one.
        List<SearchTopicResult> results = new SearchResultsMapper().map("news", java.util.Arrays.asList(
                new SearchTopicResultResponse("/cps/news/uk", "UK News", null, null),
                new SearchTopicResultResponse("/cps/news/us", "US News", null, null)));
        assertEquals(2, results.size());
    }
}
