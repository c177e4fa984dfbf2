/*
 * Declares the Dagger bindings that build a PolicyFetcher: a repository reading bundled assets, a
 * repository reading over OkHttp with a TTL cache, a Gson deserialiser with a PolicyFileValidator,
 * and the fetcher itself. Both repositories take the same Deserialiser binding, so bundled and
 * downloaded policy are parsed and validated the same way.
 */
package bbc.mobile.news.v3.common.fetchers;

import android.content.Context;

import bbc.mobile.news.v3.common.endpoints.BaseEndpointsConfiguration;
import bbc.mobile.news.v3.common.fetchers.internal.PolicyFileValidator;
import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.model.app.PolicyModel;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;

import javax.inject.Singleton;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.RepositoryBuilder;
import uk.co.quarator.colca.cache.CacheFirstResponse;
import uk.co.quarator.colca.cache.CacheWithTTL;
import uk.co.quarator.colca.check.android.LogIfOnMainThreadCheck;
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser;
import uk.co.quarator.colca.source.asset.AssetSource;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource;

@Module
public abstract class PolicyFetcherModule {

	// ------------**Repositories**----------- //

	@Provides
	static Repository<String, NoOptions, PolicyModel> provideAssetRepository(
			Context context,
			Repository.Deserialiser<PolicyModel> deserialiser) {
		// Keyed by asset path; PolicyFetcher asks it for policy/policy.json.
		return new RepositoryBuilder<String, NoOptions, PolicyModel>(
				new AssetSource(context), deserialiser)
				.setCache(new CacheFirstResponse())
				.build();
	}

	@Provides
	static Repository<String, FetchOptions, PolicyModel> provideNetworkRepository(
			OkHttpClientFactory factory,
			Repository.Deserialiser<PolicyModel> deserialiser) {
		return new RepositoryBuilder<String, FetchOptions, PolicyModel>(
				new OkHttpNetworkSource(
						factory.newClientBuilder().build(),
						new LogIfOnMainThreadCheck()),
				deserialiser)
				.setCache(new CacheWithTTL(System::currentTimeMillis))
				.build();
	}

	@Provides
	static Repository.Deserialiser<PolicyModel> provideExtractor(Gson gson) {
		return new GsonDeserialiser<>(gson, PolicyModel.class, new PolicyFileValidator());
	}

	// ------------**Fetchers**----------- //

	@Provides
	@Singleton
	static PolicyFetcher providePolicyFetcher(
			Repository<String, NoOptions, PolicyModel> assetRepository,
			Repository<String, FetchOptions, PolicyModel> networkRepository,
			BaseEndpointsConfiguration configuration) {
		// Observable.defer reads the preference each time fetch() subscribes, not when the fetcher
		// is built, so a changed setting takes effect on the next fetch() even though the fetcher
		// is a singleton.
		return new PolicyFetcher(
				assetRepository,
				networkRepository,
				configuration,
				Observable.defer(() -> Observable.just(SharedPreferencesManager.isBuiltInEndpointPolicy())));
	}
}
