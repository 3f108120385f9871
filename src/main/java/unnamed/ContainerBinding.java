/*
 * Abstract data-binding base for a layout made of a FrameLayout and a ViewStub-backed included
 * layout, whose references the subclass constructor hands up.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

  public final androidx.databinding.ViewStubProxy includedLayout;

  public final FrameLayout layoutFrame;

  protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutFrame,
      androidx.databinding.ViewStubProxy includedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFrame = layoutFrame;
    this.includedLayout = includedLayout;
  }
}
