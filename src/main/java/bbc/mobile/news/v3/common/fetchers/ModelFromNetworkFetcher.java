/*
 * Loads a model of type T over the network from one configured endpoint, with cache rules taken
 * from that endpoint's TTL. fetch() builds the URL and the FetchOptions and passes both to the
 * repository, while observe() returns the repository's own stream rather than keeping one here.
 * Subclasses can supply a URL suffix by overriding getQuery().
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.endpoints.EndPointUtils;
import bbc.mobile.news.v3.common.endpoints.UrlBuilder;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.app.EndPointParams;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public class ModelFromNetworkFetcher<T> implements ModelFetcher<T> {
	/**
	 * Unit for the fixed maxStale of 30 used in buildFetchOptions, giving 30 days.
	 */
	private static final TimeUnit timeUnit = TimeUnit.DAYS;
    private final EndpointProvider endpointProvider;
    private final Repository<String, FetchOptions, T> repository;
    private final EndPointParams.EndPoint endPoint;
	private final Map<String, String> headers;

    public ModelFromNetworkFetcher(EndpointProvider endpointProvider, EndPointParams.EndPoint endPoint, Repository<String, FetchOptions, T> repository) {
		// EndPointUtils.params is stored as headers but only ever used to fill URL placeholders,
		// not as HTTP headers.
		this(endpointProvider, endPoint, repository, EndPointUtils.params);
    }

	public ModelFromNetworkFetcher(EndpointProvider endpointProvider, EndPointParams.EndPoint endPoint, Repository<String, FetchOptions, T> repository, Map<String, String> headers) {
		this.endpointProvider = endpointProvider;
		this.endPoint = endPoint;
		this.repository = repository;
		this.headers = headers;
	}

	@Override
	public Observable<T> observe() {
		return repository.getStream();
	}

	@Override
	public Observable<T> fetch() {
		try {
			return repository.fetch(buildUrl(), buildFetchOptions());
		} catch (MalformedURLException | UnsupportedEncodingException e) {
			// URL problems become an error emission rather than a thrown exception, so callers
			// handle every failure in onError.
			return Observable.error(e);
		}
	}

	private FetchOptions buildFetchOptions() {
		FetchOptions options;
		// Example: a TTL of 300000 ms becomes maxAge 300000 ms (five minutes), while maxStale
		// stays at 30 days whatever the endpoint says.
		long ttl = endpointProvider.getTtlMillis(endPoint);
		options = new FetchOptions.Builder()
				.maxAge(ttl, TimeUnit.MILLISECONDS)
				.maxStale(30, timeUnit)
				.staleOnError()
				.build();
		return options;
	}

	private String buildUrl() throws MalformedURLException, UnsupportedEncodingException {
		String url = endpointProvider.getEndpointHref(endPoint);
		// A missing href is reported as MalformedURLException so fetch() turns it into an error
		// emission.
		if (url == null) {
			throw new MalformedURLException("The endpoint is null");
		}
		return UrlBuilder
				.fromUrl(url)
				.addPlaceholders(headers)
				.setSuffix(getQuery())
				.build();
	}

	protected String getQuery() {
		// Returns null by default; override to give setSuffix a query suffix.
		return null;
	}
}
