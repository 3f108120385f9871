package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.models.SkillLevelModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for view_skill_level_item.xml: the views and variables that its callers use.
 */
public abstract class SkillLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowView;

  @Bindable
  protected SkillLevelModel mSkillLevel;

  protected SkillLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
  }

  public abstract void setSkillLevel(@Nullable SkillLevelModel skillLevel);

  @Nullable
  public SkillLevelModel getSkillLevel() {
    return mSkillLevel;
  }

  @NonNull
  public static SkillLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SkillLevelBinding>inflateInternal(inflater, R.layout.view_skill_level_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkillLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SkillLevelBinding>inflateInternal(inflater, R.layout.view_skill_level_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static SkillLevelBinding bind(@NonNull View view) {
    return (SkillLevelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_skill_level_item);
  }
}
