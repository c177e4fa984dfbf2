/*
 * Lets a component expose the Toolbar it shows to callers that need it.
 */
package bbc.mobile.news.v3.ui.common;

import androidx.appcompat.widget.Toolbar;

public interface ToolbarProvider {

  Toolbar getToolbar();

}
