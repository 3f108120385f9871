/*
 * Abstract binding that holds a button and two nested bindings for included layouts, all filled in
 * by a subclass constructor.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of TutorialInfoBinding: its views with ids and its variables. TutorialInfoBinding binds them.
 */
public abstract class ViewSkillTutorialBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonUnderstood;

  @NonNull
  public final TutorialListSkillBinding viewTutorialList;

  @NonNull
  public final TutorialResumeSkillBinding viewTutorialResume;

  /**
   * The two nested bindings arrive already built and are stored as given; _localFieldCount passes
   * to ViewDataBinding.
   */
  protected ViewSkillTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonUnderstood,
      TutorialListSkillBinding viewTutorialList,
      TutorialResumeSkillBinding viewTutorialResume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUnderstood = buttonUnderstood;
    this.viewTutorialList = viewTutorialList;
    this.viewTutorialResume = viewTutorialResume;
  }
}
