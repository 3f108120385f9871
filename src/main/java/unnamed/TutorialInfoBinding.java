/*
 * Keeps a tutorial info screen in step with its two included skill bindings. A change in either
 * child sets a dirty bit here, and each binding pass clears the bits and runs both children's
 * pending bindings, so all visible updates happen inside the children.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Hosts two included bindings, viewTutorialList and viewTutorialResume, plus a button. It binds no variables of
 * its own.
 */
public class TutorialInfoBinding extends ViewSkillTutorialBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  
  private static final SparseIntArray VIEWS_WITH_IDS;
  
  private final RelativeLayout rootLayout;
  
  /**
   * Bit 0x1 is viewTutorialResume changing, 0x2 is viewTutorialList changing and 0x4 is a full refresh.
   */
  private long dirtyFlags = -1L;
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Own flags are read under the lock and the children are checked afterwards outside it, so a
      // pending child keeps this binding pending.
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (this.viewTutorialList.hasPendingBindings())
      return true; 
    if (this.viewTutorialResume.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    } 
    // The full refresh cascades, because executeBindings here never touches the children's views
    // directly.
    this.viewTutorialList.invalidateAll();
    this.viewTutorialResume.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    return true;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags are only cleared, since no view owned by this binding depends on them; the
      // children apply their own updates.
      this.dirtyFlags = 0L;
    } 
    ViewDataBinding.executeBindingsOn(this.viewTutorialList);
    ViewDataBinding.executeBindingsOn(this.viewTutorialResume);
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Local field 0 is viewTutorialResume and field 1 is viewTutorialList. Any other id is ignored.
    return (paramInt1 != 0) ? ((paramInt1 != 1) ? false : onChangeListSkill((TutorialListSkillBinding)paramObject, paramInt2)) : onChangeResumeSkill((TutorialResumeSkillBinding)paramObject, paramInt2);
  }
  
  static {
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    INCLUDES = includedLayouts;
    // Both included layouts sit inside slot 0, the root RelativeLayout, at slots 1 and 2, and the
    // button is found by ID at slot 3.
    includedLayouts.setIncludes(0, new String[] { "view_tutorial_list_skill", "view_tutorial_resume_skill" }, new int[] { 1, 2 }, new int[] { R.layout.view_tutorial_list_skill, R.layout.view_tutorial_resume_skill });
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEWS_WITH_IDS = sparseIntArray;
    sparseIntArray.put(R.id.button_understood, 3);
  }
  
  public TutorialInfoBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // 4 slots: the root, the two includes and the button.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, INCLUDES, VIEWS_WITH_IDS));
  }
  
  private boolean onChangeListSkill(TutorialListSkillBinding paramTutorialListSkillBinding, int paramInt) {
    // Only change id 0 marks the list child dirty; any other id returns false, which schedules no
    // rebind.
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeResumeSkill(TutorialResumeSkillBinding paramTutorialResumeSkillBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  private TutorialInfoBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // 2 is the number of observed local fields, the two included bindings handled in
    // onFieldChange.
    super(paramDataBindingComponent, paramView, 2, (Button)paramArrayOfObject[3], (TutorialListSkillBinding)paramArrayOfObject[1], (TutorialResumeSkillBinding)paramArrayOfObject[2]);
    RelativeLayout relativeLayout = (RelativeLayout)paramArrayOfObject[0];
    this.rootLayout = relativeLayout;
    relativeLayout.setTag(null);
    // Linking the children makes their rebind requests go through this binding.
    setContainedBinding(this.viewTutorialList);
    setContainedBinding(this.viewTutorialResume);
    setRootTag(paramView);
    invalidateAll();
  }
}
