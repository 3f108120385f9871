/*
 * Binds a screen for a registration that is waiting. The view model's AppViewSettings LiveData
 * supplies a video preview URL that is loaded into videoPreviewImage, and a click on that image
 * opens the video tutorial. The refresh listener holds this binding as its IndexCallback, and that
 * callback's onPositionSelected calls updateState. Setters and LiveData changes set bits in
 * dirtyFlags and request a rebind; executeBindings then takes and clears those bits under the lock
 * and does only the work they call for. Both listeners are built once in the constructor and are
 * attached only on a full refresh.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvavan.rennenia.network.models.registry.AppViewSettings;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.viewModels.registry.CompleteRegisterViewModel;
import com.valvavan.storekeeper.R;

public class CompleteRegisterBinding extends LayoutStatusRegisteredWaitingLobbyBinding implements ClickHandler.ClickCallback, RefreshListener.IndexCallback {
  /**
   * There are no included layouts, so this stays null.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  
  /**
   * Maps view IDs to slots 2 to 14 of the array that mapBindings returns; slots 0 and 1 are found
   * by tag instead.
   */
  private static final SparseIntArray VIEWS_WITH_IDS;
  
  private final View.OnClickListener clickListener;
  
  private final SwipeRefreshLayout.OnRefreshListener refreshListener;
  
  /**
   * Bit 0x1 means the settings LiveData changed, 0x2 means a view model was set and 0x4 means a
   * full refresh; the constructor's invalidateAll replaces the initial -1.
   */
  private long dirtyFlags = -1L;
  
  static {
    ViewDataBinding.IncludedLayouts includedLayouts = null;
    INCLUDES = includedLayouts;
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEWS_WITH_IDS = sparseIntArray;
    sparseIntArray.put(R.id.linearLayout_title, 2);
    VIEWS_WITH_IDS.put(R.id.imageView_icon, 3);
    VIEWS_WITH_IDS.put(R.id.textView_title, 4);
    VIEWS_WITH_IDS.put(R.id.cardView_information, 5);
    VIEWS_WITH_IDS.put(R.id.constraintLayout_card, 6);
    VIEWS_WITH_IDS.put(R.id.imageView_icon_card, 7);
    VIEWS_WITH_IDS.put(R.id.textView_card_title, 8);
    VIEWS_WITH_IDS.put(R.id.textView_card_subtitle, 9);
    VIEWS_WITH_IDS.put(R.id.cardView_video, 10);
    VIEWS_WITH_IDS.put(R.id.linearLayout_video, 11);
    VIEWS_WITH_IDS.put(R.id.textView_title_video, 12);
    VIEWS_WITH_IDS.put(R.id.textView_subtitle_video, 13);
    VIEWS_WITH_IDS.put(R.id.imageView_icon_player, 14);
  }
  
  public CompleteRegisterBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // 15 is the slot count, indexes 0 to 14, which matches the highest index in the ID map.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 15, INCLUDES, VIEWS_WITH_IDS));
  }
  
  private boolean onChangeAppViewSettings(LiveData<AppViewSettings> paramLiveData, int paramInt) {
    // Only change id 0 sets bit 0x1; any other id returns false, so no rebind is scheduled.
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      boolean bool;
      if (this.dirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because bit 0x4 alone already makes executeBindings take both the
      // listener branch and the 0x7 branch.
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Local field 0 is the AppViewSettings LiveData registered in executeBindings; any other field
    // id is ignored.
    return (paramInt1 != 0) ? false : onChangeAppViewSettings((LiveData<AppViewSettings>)paramObject, paramInt2);
  }
  
  @Override
  public final void onPositionSelected(int paramInt) {
    // Does nothing while no view model is set, so a callback that arrives before setViewModel is
    // dropped.
    CompleteRegisterViewModel completeRegisterViewModel = this.viewModel;
    boolean bool = false;
    if (completeRegisterViewModel != null)
      bool = true; 
    if (bool)
      completeRegisterViewModel.updateState(); 
  }
  
  @Override
  public final void _internalCallbackOnClick(int paramInt, View paramView) {
    // As with refresh, a click is ignored until a view model is present.
    CompleteRegisterViewModel completeRegisterViewModel = this.viewModel;
    boolean bool = false;
    if (completeRegisterViewModel != null)
      bool = true; 
    if (bool)
      completeRegisterViewModel.openVideoTutorial(); 
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    boolean bool = true;
    // 118 is the only variable id this binding handles; any other id returns false.
    if (118 == paramInt) {
      setViewModel((CompleteRegisterViewModel)paramObject);
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public void setViewModel(CompleteRegisterViewModel paramCompleteRegisterViewModel) {
    this.viewModel = paramCompleteRegisterViewModel;
    synchronized (this) {
      // Bit 0x2 falls inside the 0x7 mask, so the next pass re-reads the new view model's
      // LiveData.
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(118);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long l;
    // The flags are copied and cleared under the lock, so a change that arrives during the pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    CompleteRegisterViewModel completeRegisterViewModel = this.viewModel;
    String str = null;
    // Example: after setViewModel alone, l is 0x2, so l & 7 is 0x2 and the image reloads, but l &
    // 4 is 0 and the listeners are not reattached.
    long l1 = 7L & l;
    if (l1 != 0L) {
      LiveData<AppViewSettings> liveData;
      if (completeRegisterViewModel != null) {
        liveData = completeRegisterViewModel.getAppViewSettings();
      } else {
        liveData = null;
      } 
      // Re-registering field 0 moves observation to the current view model's LiveData, and passing
      // null drops the old observation.
      updateLiveDataRegistration(0, liveData);
      AppViewSettings appViewSettings;
      if (liveData != null) {
        appViewSettings = liveData.getValue();
      } else {
        appViewSettings = null;
      } 
      if (appViewSettings != null)
        str = appViewSettings.getVideoPreview(); 
    } 
    // Listeners are attached only on a full refresh, because they are fixed at construction.
    if ((l & 4L) != 0L) {
      ViewBinding.setSingleClickListener(this.videoPreviewImage, this.clickListener);
      this.swipeRefresh.setOnRefreshListener(this.refreshListener);
    } 
    if (l1 != 0L) {
      ImageView imageView = this.videoPreviewImage;
      // str stays null when the view model, the LiveData or its value is missing, and the
      // img_complete_register drawable is passed along with it.
      ImageBindings.loadImageFull(imageView, str, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.img_complete_register), null, null, false);
    } 
  }
  
  private CompleteRegisterBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The 1 is the number of observed local fields. The casts must follow the order of
    // LayoutStatusRegisteredWaitingLobbyBinding's parameters.
    super(paramDataBindingComponent, paramView, 1, (CardView)paramArrayOfObject[5], (CardView)paramArrayOfObject[10], (ConstraintLayout)paramArrayOfObject[6], (ImageView)paramArrayOfObject[3], (ImageView)paramArrayOfObject[7], (ImageView)paramArrayOfObject[14], (ImageView)paramArrayOfObject[1], (LinearLayout)paramArrayOfObject[2], (ConstraintLayout)paramArrayOfObject[11], (SwipeRefreshLayout)paramArrayOfObject[0], (TextView)paramArrayOfObject[9], (TextView)paramArrayOfObject[8], (TextView)paramArrayOfObject[13], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[12]);
    // These two views were found by tag in slots 0 and 1, so their tags are cleared once mapping
    // is done; setRootTag then ties this binding to the root.
    this.videoPreviewImage.setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(paramView);
    // The listeners are created after super so they can take this as their callback; invalidateAll
    // comes last so the first pass sees every field set.
    this.clickListener = new ClickHandler(this, 2);
    this.refreshListener = new RefreshListener(this, 1);
    invalidateAll();
  }
}
