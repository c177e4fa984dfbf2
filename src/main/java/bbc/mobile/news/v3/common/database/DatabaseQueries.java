/*
 * Holds column lists that database queries share.
 */
package bbc.mobile.news.v3.common.database;

/**
 * Static root of database-related queries.
 */
interface DatabaseQueries {

    interface VideoHistory {

        /**
         * getVideoHistory reads cursor indexes 0, 1 and 2, so this order must stay vpid,
         * watched_duration, total_duration.
         */
        String[] columns = new String[]{"vpid",
                "watched_duration",
                "total_duration"};
    }
}
