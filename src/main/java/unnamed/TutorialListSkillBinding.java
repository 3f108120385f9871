/*
 * Binding base for the tutorial list skill layout. It exposes no views and no variables beyond the
 * root kept by ViewDataBinding. Its static methods inflate the layout, or bind an already inflated
 * view, through the default binding component and return a binding of this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for view_tutorial_list_skill.xml: the views and variables that its callers use.
 */
public abstract class TutorialListSkillBinding extends ViewDataBinding {
  protected TutorialListSkillBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TutorialListSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the view comes back unattached; root, if given, only lends layout
    // parameters.
    return ViewDataBinding.<TutorialListSkillBinding>inflateInternal(inflater, R.layout.view_tutorial_list_skill, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TutorialListSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TutorialListSkillBinding>inflateInternal(inflater, R.layout.view_tutorial_list_skill, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static TutorialListSkillBinding bind(@NonNull View view) {
    // The view must come from view_tutorial_list_skill, because the result is cast to this type.
    return (TutorialListSkillBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_tutorial_list_skill);
  }
}
