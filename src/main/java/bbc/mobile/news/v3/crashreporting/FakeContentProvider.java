/*
 * Base class for content providers that exist only for their onCreate side effect. Every data
 * operation is stubbed: queries, types and inserts give null, and deletes and updates report 0
 * rows, so subclasses implement just onCreate.
 */
package bbc.mobile.news.v3.crashreporting;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fake implementation to perform initialisation.
 */
public abstract class FakeContentProvider extends ContentProvider {
    @Nullable
    @Override
    public Cursor query(
        @NonNull Uri uri,
        String[] projection,
        String selection,
        String[] selectionArgs,
        String sortOrder
    ) {
        // No data is ever served; a query against such a provider gets a null cursor.
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
