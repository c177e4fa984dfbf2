/*
 * Serves as the local-news cache for a colca repository keyed by location, backed by the app
 * database. Both reads go through queryDatabase, which needs a caching radius from the app
 * configuration and asks the database for stored local news within that radius of the location's
 * latitude and longitude and no older than a maximum age. Writes store each model and ignore the
 * location key.
 */
package bbc.mobile.news.v3.common.local.location;

import android.location.Location;
import android.os.Build;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.common.database.DatabaseManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.model.app.LocalNewsModel;

import java.util.List;

import uk.co.quarator.colca.Repository;

public class LocationCache implements Repository.Cache<Location, List<LocalNewsModel>> {

    private final DatabaseManager databaseManager;
    private final AppConfigurationProvider appConfigurationProvider;

    public LocationCache(final DatabaseManager databaseManager,
                         final AppConfigurationProvider appConfigurationProvider) {
        this.databaseManager = databaseManager;
        this.appConfigurationProvider = appConfigurationProvider;
    }

    @Override
    public List<LocalNewsModel> getIfNotStale(Location location, Options options) {
        // Uses the options' fresh-for value as the maximum age; a null result, from no configured
        // radius or from the database, reads as a cache miss.
        return queryDatabase(location, options.getFreshFor());
    }

    @Override
    public List<LocalNewsModel> getIfFresh(Location location, Options options) {
        // Same query as getIfNotStale, but with the stale-for value as the maximum age.
        return queryDatabase(location, options.getStaleFor());
    }

    @Override
    public void put(Location location, List<LocalNewsModel> value) {
        // Iterable.forEach exists on Android only from API 24, so older devices take the plain
        // loop. Both paths store every model in list order, and an empty list stores nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            value.forEach(databaseManager::addLocalNews);
        } else {
            for (LocalNewsModel model : value) {
                databaseManager.addLocalNews(model);
            }
        }
    }

    @Nullable
    private List<LocalNewsModel> queryDatabase(final Location key, final long maxAge) {
        final Integer radius = appConfigurationProvider.getLocalNewsCachingRadius();
        // Without a configured radius no query is made at all.
        if (radius == null) {
            return null;
        }
        final List<LocalNewsModel> list = databaseManager.getLocalNews(radius, key.getLatitude(), key.getLongitude(), maxAge);
        // The log line is written only on a database hit.
        if (list != null) {
            BBCLog.debug(logTag, "[LOCATION] Returning location from DB cache");
        }
        return list;
    }

    private static final String logTag = "LocationCache";
}
