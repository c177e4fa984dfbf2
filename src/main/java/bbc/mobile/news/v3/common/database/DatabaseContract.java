/*
 * Groups holders for the database tables, most of them empty. Only Location has behaviour, turning
 * a local news model into row values for the location table.
 */
package bbc.mobile.news.v3.common.database;

import android.content.ContentValues;
import android.provider.BaseColumns;

import bbc.mobile.news.v3.model.app.LocalNewsModel;

import java.io.IOException;
import java.util.Date;

public final class DatabaseContract {

    @Deprecated
    public static class Content {
    }

    @Deprecated
    public static class Relations {
    }

    static class Location {
        public interface Columns extends BaseColumns {
        }

        /**
         * Stamps fetched with the current time in epoch milliseconds, and getLocalNews later
         * compares this value against now minus fetchedWithin.
         */
        public static ContentValues toContentValues(LocalNewsModel localNews) throws IOException {
            // The initial capacity of 5 matches the five values put below.
            ContentValues vals = new ContentValues(5);
            vals.put("name", localNews.name);
            vals.put("id", localNews.id);
            vals.put("fetched", new Date().getTime());
            vals.put("lat", localNews.lat);
            // The model's longi field is stored in the column named long.
            vals.put("long", localNews.longi);
            return vals;
        }
    }

    @Deprecated
    static class FollowingRemote {
    }

    static class VideoHistory {
        public interface Columns extends BaseColumns {
        }
    }

    static class Following {

        interface Columns extends BaseColumns {

        }
    }

    @Deprecated
    static class Requests {
    }

    @Deprecated
    static class Metrics {

    }

}
