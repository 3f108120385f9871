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

import com.valvavan.rennenia.models.SkillCourseModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for view_skill_course_item.xml: its views with ids and its variables. SkillCourseItemBinding binds them.
 */
public abstract class SkillCourseBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView buttonCourse;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView textName;

  @Bindable
  protected SkillCourseModel skillCourse;

  protected SkillCourseBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonCourse,
      ImageView iconCheck,
      TextView description,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCourse = buttonCourse;
    this.iconCheck = iconCheck;
    this.description = description;
    this.textName = textName;
  }

  public abstract void setSkillCourse(@Nullable SkillCourseModel model);

  @Nullable
  public SkillCourseModel getSkillCourse() {
    return skillCourse;
  }

  @NonNull
  public static SkillCourseBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SkillCourseBindingBase>inflateInternal(inflater, R.layout.view_skill_course_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkillCourseBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SkillCourseBindingBase>inflateInternal(inflater, R.layout.view_skill_course_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static SkillCourseBindingBase bind(@NonNull View view) {
    return (SkillCourseBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_skill_course_item);
  }
}
