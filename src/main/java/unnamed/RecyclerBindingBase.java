/*
 * Abstract data-binding base for the resume skills screen: it holds its list and title as final
 * fields and offers static inflate and bind methods for that layout. A concrete subclass finds the
 * two views and passes them to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_resume_skills.xml: its views with ids and its variables. TitledRecyclerBinding binds them.
 */
public abstract class RecyclerBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Passes the component, the root and the observed-field count to the base class, then stores the
   * views.
   */
  protected RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.textViewTitle = textViewTitle;
  }

  /**
   * With attachToRoot false, root only lends its layout parameters.
   */
  @NonNull
  public static RecyclerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RecyclerBindingBase>inflateInternal(inflater, R.layout.fragment_resume_skills, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RecyclerBindingBase>inflateInternal(inflater, R.layout.fragment_resume_skills, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout with the default component and casts the result.
   */
  public static RecyclerBindingBase bind(@NonNull View view) {
    return (RecyclerBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_resume_skills);
  }
}
