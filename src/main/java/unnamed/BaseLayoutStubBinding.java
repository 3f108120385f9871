/*
 * Holds a frame container and a stub that is inflated later. It has no inflate or bind methods, so
 * instances come only from a concrete subclass.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Binding base of LayoutStubBinding: its views with ids and its variables. LayoutStubBinding binds them.
 */
public abstract class BaseLayoutStubBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The proxy gives the ViewStub before inflation and the inflated view or binding after it; check
   * isInflated() first.
   */
  @NonNull
  public final ViewStubProxy layoutStub;

  protected BaseLayoutStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ViewStubProxy layoutStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutStub = layoutStub;
  }
}
