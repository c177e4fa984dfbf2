/*
 * Error state that is set from a throwable and carries a message to show while it is set.
 */
package bbc.mobile.news.v3.fragments.mynews.topic.model;

public interface Error {

   void clearError();

   String getMessage();

   boolean hasError();

   void setError(Throwable throwable);
}
