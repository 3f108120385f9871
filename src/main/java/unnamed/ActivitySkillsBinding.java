package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;

/**
 * Base binding exposing a title, an action button, two lists with their labels, and the included
 * toolbar and footer bindings.
 */
public abstract class ActivitySkillsBinding extends ViewDataBinding {
  public final VectorCompatTextView mTitle;

  public final Button mButton;

  public final ToolbarBinding4 layoutToolbar;

  public final RecyclerView mRecyclerFirst;

  public final RecyclerView mRecyclerSecond;

  public final TextView mTextFirst;

  public final TextView mTextSecond;

  public final BaseBinding4 mFooter;

  /**
   * Every view reference is final and set once here; the order of the constructor parameters must
   * match the order used by the subclass that calls it.
   */
  protected ActivitySkillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VectorCompatTextView mTitle, Button mButton, FrameLayout layout, ToolbarBinding4 layoutToolbar,
      RecyclerView mRecyclerFirst, RecyclerView mRecyclerSecond, TextView textView4,
      TextView mTextFirst, TextView textView6, TextView mTextSecond, BaseBinding4 mFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitle = mTitle;
    this.mButton = mButton;
    this.layoutToolbar = layoutToolbar;
    this.mRecyclerFirst = mRecyclerFirst;
    this.mRecyclerSecond = mRecyclerSecond;
    this.mTextFirst = mTextFirst;
    this.mTextSecond = mTextSecond;
    this.mFooter = mFooter;
  }
}
