/*
 * Gives typed access to the title, description, status image and status tag of the information
 * item, plus two bound string variables, detail and image. The subclass implements the setters,
 * storing each value and flagging it dirty. The getters only return the last stored value, which
 * is null until set. The static methods inflate the layout or bind an existing view tree through
 * the default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding base for whim_information_item.xml: the views and variables that its callers use.
 */
public abstract class WhimInformationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final ImageView imageViewStatus;

  @NonNull
  public final TextView textViewStatusTag;

  /**
   * Set through setDetail; observers hear of changes under BR.detail.
   */
  @Bindable
  protected String mDetail;

  /**
   * Set through setImage and held as a String; observers hear of changes under BR.image.
   */
  @Bindable
  protected String mImage;

  protected WhimInformationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewTitle, TextView textViewDescription, ImageView imageViewStatus, TextView textViewStatusTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
    this.textViewDescription = textViewDescription;
    this.imageViewStatus = imageViewStatus;
    this.textViewStatusTag = textViewStatusTag;
  }

  public abstract void setDetail(@Nullable String detail);

  @Nullable
  public String getDetail() {
    return mDetail;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  @NonNull
  public static WhimInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<WhimInformationItemBinding>inflateInternal(inflater, R.layout.whim_information_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WhimInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<WhimInformationItemBinding>inflateInternal(inflater, R.layout.whim_information_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of the information item layout.
   */
  public static WhimInformationItemBinding bind(@NonNull View view) {
    return (WhimInformationItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.whim_information_item);
  }
}
