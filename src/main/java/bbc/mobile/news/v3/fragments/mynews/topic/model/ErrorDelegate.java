/*
 * Records only whether a throwable was set. The message shown is always one resource string, read
 * once at construction, and never the throwable's own text.
 */
package bbc.mobile.news.v3.fragments.mynews.topic.model;

import android.content.Context;

import bbc.mobile.news.v3.R;

public class ErrorDelegate implements Error {

   private final String failMessage;
   private java.lang.Throwable error;


   public ErrorDelegate(Context context) {
      this.failMessage = context.getString(R.string.myn_fail);
   }

   @Override
   public void clearError() {
      this.error = null;
   }

   @Override
   public String getMessage() {
      // Returns null while no error is set, so null means there is nothing to show.
      return this.hasError()?this.failMessage:null;
   }

   @Override
   public boolean hasError() {
      return this.error != null;
   }

   @Override
   public void setError(java.lang.Throwable error) {
      this.error = error;
   }
}
