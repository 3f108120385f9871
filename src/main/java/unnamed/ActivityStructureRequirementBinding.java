/*
 * Exposes the nine views of activity_structure_requirement that callers drive from code: an upload
 * button, a back image, a requirements list, a steps container, title and subtitle texts, and a
 * photo container with its image and retake button. The layout declares no variables. The static
 * inflate overloads and bind create or attach the binding through the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_structure_requirement.xml: the views and variables that its callers use.
 */
public abstract class ActivityStructureRequirementBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonUpload;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RecyclerView recyclerViewRequirements;

  @NonNull
  public final LinearLayout stepsContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout photoContainer;

  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final Button retakeButton;

  /**
   * The nine views arrive in the same order as the fields and as slots 1 to 9 of the subclass's
   * bindings array; swapping two views of the same type would still compile but would fill the
   * wrong field.
   */
  protected ActivityStructureRequirementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonUpload,
      ImageView imageViewBack,
      RecyclerView recyclerViewRequirements,
      LinearLayout stepsContainer,
      TextView subtitleText,
      TextView titleText,
      LinearLayout photoContainer,
      ImageView imageViewPhoto,
      Button retakeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUpload = buttonUpload;
    this.imageViewBack = imageViewBack;
    this.recyclerViewRequirements = recyclerViewRequirements;
    this.stepsContainer = stepsContainer;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.photoContainer = photoContainer;
    this.imageViewPhoto = imageViewPhoto;
    this.retakeButton = retakeButton;
  }

  @NonNull
  public static ActivityStructureRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates a new tree; root supplies layout parameters and is the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityStructureRequirementBinding>inflateInternal(inflater, R.layout.activity_structure_requirement, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStructureRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityStructureRequirementBinding>inflateInternal(inflater, R.layout.activity_structure_requirement, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a tree already inflated from activity_structure_requirement.
   */
  public static ActivityStructureRequirementBinding bind(@NonNull View view) {
    return (ActivityStructureRequirementBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_structure_requirement);
  }
}
