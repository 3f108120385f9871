/*
 * Holds the description, icon and label views of view_skill_header and its one variable, model.
 * The subclass implements setModel and binds the model to the views; getModel returns the last
 * model set, or null before any set. The static methods inflate or bind the layout with the
 * default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.models.DetailSkillModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for view_skill_header.xml: its views with ids and its variables. BaseSkillItemBindingImpl binds them.
 */
public abstract class BaseSkillItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewLabel;

  @Bindable
  protected DetailSkillModel model;

  /**
   * The views arrive in field order: description, icon, label. The two TextViews share one type,
   * so swapping them would still compile.
   */
  protected BaseSkillItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewDescription,
      ImageView imageViewIcon,
      TextView textViewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDescription = textViewDescription;
    this.imageViewIcon = imageViewIcon;
    this.textViewLabel = textViewLabel;
  }

  public abstract void setModel(@Nullable DetailSkillModel model);

  @Nullable
  public DetailSkillModel getModel() {
    return model;
  }

  @NonNull
  public static BaseSkillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseSkillItemBinding>inflateInternal(inflater, R.layout.view_skill_header, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseSkillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root view.
    return ViewDataBinding.<BaseSkillItemBinding>inflateInternal(inflater, R.layout.view_skill_header, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static BaseSkillItemBinding bind(@NonNull View view) {
    // The view must be the root of view_skill_header.
    return (BaseSkillItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_skill_header);
  }
}
