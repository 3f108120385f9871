package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of TutorialInfoBinding: its views with ids and its variables. TutorialInfoBinding binds them.
 */
public abstract class BaseBinding4 extends ViewDataBinding {
  @NonNull
  public final Button buttonUnderstood;

  @NonNull
  public final TutorialListSkillBinding listSkill;

  @NonNull
  public final TutorialResumeSkillBinding resumeSkill;

  protected BaseBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonUnderstood,
      TutorialListSkillBinding listSkill,
      TutorialResumeSkillBinding resumeSkill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUnderstood = buttonUnderstood;
    this.listSkill = listSkill;
    this.resumeSkill = resumeSkill;
  }
}
