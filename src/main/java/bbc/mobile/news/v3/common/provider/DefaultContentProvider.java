package bbc.mobile.news.v3.common.provider;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.model.app.PolicyModel;

import io.reactivex.Observable;

import java.util.List;

public interface DefaultContentProvider {
    /**
     * In the policy-backed implementation, ids are compared ignoring case, and the result is false
     * when no content is loaded.
     */
    boolean hasDefaultContent(final String defaultContentId);

    /**
     * Obtain an observable which will emit the default content currently configured.
     *
     * @return An observable emitting default content.
     */
    Observable<List<PolicyModel.DefaultContent.Content>> observeDefaultContents();

    /**
     * Obtain an observable which will emit the default content items one by one.
     *
     * @return An observable that will emit default content parts.
     */
    Observable<PolicyModel.DefaultContent.Content> observeDefaultContent();

    /**
     * Blocking alternative to {@link #observeDefaultContents()}.
     *
     * @return All default content, or null if not available.
     */
    @Deprecated
    @Nullable
    List<PolicyModel.DefaultContent.Content> getDefaultContents();

    /**
     * May be null when no starting content has been loaded.
     */
    @Nullable
    String getStartingContent();
}
