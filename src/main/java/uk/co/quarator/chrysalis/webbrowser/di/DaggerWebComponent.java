/*
 * Builds the web browser's Dagger component: factory() hands out a ComponentFactory whose create
 * rejects a null CoreComponent and returns a new WebComponentImpl.
 */
package uk.co.quarator.chrysalis.webbrowser.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserFragment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWebComponent {
  // Each call returns a new factory that holds no state, so callers may keep it or discard it
  // freely.
  public static WebComponent.Factory factory() {
    return new ComponentFactory();
  }

  public static final class ComponentFactory implements WebComponent.Factory {
    @Override
    public WebComponent create(CoreComponent coreComponent) {
      // Throws NullPointerException before anything is built if no CoreComponent is passed.
      Preconditions.checkNotNull(coreComponent);
      return new WebComponentImpl(coreComponent);
    }
  }

  public static final class WebComponentImpl implements WebComponent {
    public final WebComponentImpl webComponentImpl = this;

    public WebComponentImpl(CoreComponent coreComponentParam) {

    }

    @Override
    public void inject(WebBrowserFragment fragment) {
    }
  }
}
