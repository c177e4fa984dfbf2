package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.endpoints.UrlBuilder;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.app.EndPointParams;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.RepositoryHelper;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public class ItemFetcher<T> implements ItemModelFetch<T> {
    private final EndpointProvider endpointProvider;
    private final EndPointParams.EndPoint endPoint;
    private final Repository<String, FetchOptions, T> networkRepository;
    private final Repository<String, NoOptions, T> assetRepository;

    public ItemFetcher(EndpointProvider endpointProvider,
                       EndPointParams.EndPoint endPoint,
                       Repository<String, FetchOptions, T> networkRepository,
                       Repository<String, NoOptions, T> assetRepository) {
        this.endpointProvider = endpointProvider;
        this.endPoint = endPoint;
        this.networkRepository = networkRepository;
        this.assetRepository = assetRepository;
    }

    private URL buildUrl(String identifier) throws MalformedURLException, UnsupportedEncodingException {
        // The href is looked up on each call, so a change to the endpoint takes effect on the next
        // fetch.
        return UrlBuilder.fromUrl(endpointProvider.getEndpointHref(endPoint))
                .addParameter("cps_id", identifier)
                .toUrl();
    }

    @Override
    public Observable<T> fetch(String identifier, FetchOptions options) {
        // A null identifier throws a NullPointerException here. On the asset path the options are
        // ignored.
        if (identifier.startsWith("file:///android_asset/")) {
            return RepositoryHelper.fetchOnce(assetRepository, stripAssetPrefix(identifier));
        }

        try {
            return networkRepository.fetch(buildUrl(identifier).toString(), options);
        } catch (MalformedURLException | UnsupportedEncodingException e) {
            // The exception is delivered to subscribers instead of propagating out of fetch.
            return Observable.error(e);
        }
    }

    private String stripAssetPrefix(String identifier) {
        return identifier.substring("file:///android_asset/".length());
    }
}
