/*
 * Binds a photo tutorial screen from one data object. Two included option bindings each get a
 * title and a fixed step number, the included image example gets its example data, and a TextView
 * gets the title message. Dirty bits 0x1 and 0x2 mark the option bindings changing, 0x4 the image
 * example, 0x8 new data and 0x10 a full refresh. executeBindings acts on 0x18 for values that come
 * from the data and on 0x10 for constants, then always runs the three child bindings so their own
 * pending work is applied.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.picking.PhotoTutorialExampleData;
import com.valvavan.rennenia.ui.genericModel.picking.WhimProductTakePricePhotoTutorialData;
import com.valvavan.storekeeper.R;

public class LayoutWhimProductTakePricePhotoTutorialBindingImpl extends LayoutWhimProductTakePricePhotoTutorialBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  
  private static final SparseIntArray VIEWS_WITH_IDS;
  
  private final ScrollView scrollView;
  
  private final ConstraintLayout contentLayout;
  
  /**
   * The constructor's invalidateAll replaces -1 with 0x10.
   */
  private long dirtyFlags = -1L;
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This binding's own flags are checked under the lock and the children afterwards outside
      // it, so a pending child keeps this binding pending.
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (this.firstOption.hasPendingBindings())
      return true; 
    if (this.secondOption.hasPendingBindings())
      return true; 
    if (this.imageExample.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 16L;
    } 
    // The children are invalidated as well, because a full refresh here does not rebind their
    // views.
    this.firstOption.invalidateAll();
    this.secondOption.invalidateAll();
    this.imageExample.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // 111 is the only variable id handled; any other id returns false.
    if (111 == paramInt) {
      setData((WhimProductTakePricePhotoTutorialData)paramObject);
    } else {
      return false;
    } 
    return true;
  }
  
  @Override
  public void setData(WhimProductTakePricePhotoTutorialData paramWhimProductTakePricePhotoTutorialData) {
    this.tutorialData = paramWhimProductTakePricePhotoTutorialData;
    synchronized (this) {
      this.dirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(111);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    WhimProductTakePricePhotoTutorialData whimProductTakePricePhotoTutorialData = this.tutorialData;
    // Example: after setData alone, l is 0x8, so l & 0x18 is 0x8 and the titles, message and
    // example rebind, but l & 0x10 is 0 and the step numbers stay as they are.
    long l1 = l & 0x18L;
    PhotoTutorialExampleData photoTutorialExampleData = null;
    int i = 0;
    int j;
    int k;
    // With null data, the three texts are set from 0 and the example from null.
    if (l1 != 0L && whimProductTakePricePhotoTutorialData != null) {
      photoTutorialExampleData = whimProductTakePricePhotoTutorialData.getExampleData();
      i = whimProductTakePricePhotoTutorialData.getTitleFirstStep();
      j = whimProductTakePricePhotoTutorialData.getTitleMessage();
      k = whimProductTakePricePhotoTutorialData.getTitleSecondStep();
    } else {
      k = 0;
      j = 0;
    } 
    if (l1 != 0L) {
      this.imageExample.setExampleData(photoTutorialExampleData);
      this.firstOption.setTitle(i);
      this.secondOption.setTitle(k);
      this.constraintLayout.setText(j);
    } 
    if ((l & 0x10L) != 0L) {
      // The step numbers are constants, so they are set only on a full refresh.
      this.firstOption.setStepNumber(1);
      this.secondOption.setStepNumber(2);
    } 
    ViewDataBinding.executeBindingsOn(this.firstOption);
    ViewDataBinding.executeBindingsOn(this.secondOption);
    ViewDataBinding.executeBindingsOn(this.imageExample);
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Field ids 0 and 1 are the two option bindings and id 2 is the image example, which matches
    // the 3 observed fields passed to super.
    return (paramInt1 != 0) ? ((paramInt1 != 1) ? ((paramInt1 != 2) ? false : onChangeImageExample((PriceDifferenceImageExampleBinding)paramObject, paramInt2)) : onChangeOptionB((PriceDifferenceTutorialOptionBinding)paramObject, paramInt2)) : onChangeOptionA((PriceDifferenceTutorialOptionBinding)paramObject, paramInt2);
  }
  
  static {
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    INCLUDES = includedLayouts;
    // The three included layouts sit inside slot 1, the content ConstraintLayout, and fill slots
    // 3, 4 and 5; the option layout is included twice.
    includedLayouts.setIncludes(1, new String[] { "layout_price_difference_tutorial_option", "layout_price_difference_tutorial_option", "layout_price_difference_image_example" }, new int[] { 3, 4, 5 }, new int[] { R.layout.layout_price_difference_tutorial_option, R.layout.layout_price_difference_tutorial_option, R.layout.layout_price_difference_image_example });
    VIEWS_WITH_IDS = null;
  }
  
  public LayoutWhimProductTakePricePhotoTutorialBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, INCLUDES, VIEWS_WITH_IDS));
  }
  
  private boolean onChangeImageExample(PriceDifferenceImageExampleBinding paramPriceDifferenceImageExampleBinding, int paramInt) {
    // Only change id 0 sets the bit; bits 0x1 to 0x4 just keep hasPendingBindings true, since
    // executeBindings reruns every child regardless.
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeOptionB(PriceDifferenceTutorialOptionBinding paramPriceDifferenceTutorialOptionBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeOptionA(PriceDifferenceTutorialOptionBinding paramPriceDifferenceTutorialOptionBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  private LayoutWhimProductTakePricePhotoTutorialBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 3, (PriceDifferenceImageExampleBinding)paramArrayOfObject[5], (PriceDifferenceTutorialOptionBinding)paramArrayOfObject[3], (PriceDifferenceTutorialOptionBinding)paramArrayOfObject[4], (TextView)paramArrayOfObject[2]);
    // Linking each child to this binding routes the child's rebind requests through this one.
    setContainedBinding(this.imageExample);
    ScrollView scrollView = (ScrollView)paramArrayOfObject[0];
    this.scrollView = scrollView;
    scrollView.setTag(null);
    ConstraintLayout constraintLayout = (ConstraintLayout)paramArrayOfObject[1];
    this.contentLayout = constraintLayout;
    constraintLayout.setTag(null);
    setContainedBinding(this.firstOption);
    setContainedBinding(this.secondOption);
    // The TextView in the superclass's constraintLayout field is slot 2, and its tag is cleared
    // like those of the other views found by tag.
    this.constraintLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
}
