/*
 * Gives typed access to the web view of the activity_youtube_player layout, plus three ways to get
 * the binding: inflate with a parent, inflate without one, or bind to a view that is already
 * inflated. All three go through the default data binding component and return this abstract type
 * for the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_youtube_player.xml: the views and variables that its callers use.
 */
public abstract class ActivityYoutubePlayerBinding extends ViewDataBinding {
  /**
   * Non-null by contract and assigned once, in the constructor, from the views the subclass maps.
   */
  @NonNull
  public final WebView webView;

  protected ActivityYoutubePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityYoutubePlayerBinding>inflateInternal(inflater, R.layout.activity_youtube_player, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the view unattached, and the layout's root
    // layout parameters are not applied until a caller adds it to a parent.
    return ViewDataBinding.<ActivityYoutubePlayerBinding>inflateInternal(inflater, R.layout.activity_youtube_player, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYoutubePlayerBinding bind(@NonNull View view) {
    return (ActivityYoutubePlayerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_youtube_player);
  }
}
