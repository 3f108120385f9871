/*
 * Holds typed references to the views of a screen whose root is a LinearLayout, built by bind from
 * a root that is already inflated. bind looks up each required child by ID in a fixed order and
 * stops at the first one that is absent, so a binding exists only when every lookup succeeded. The
 * included layout is wrapped in its own IncludedViewBinding, and getRoot returns the root that was
 * passed to bind.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ScreenBinding implements ViewBinding {
  public final Button buttonUnderstood;
  
  public final TextView cardSubtitleText;
  
  public final TextView cardText;
  
  public final View divider;
  
  public final IncludedViewBinding includedLayout;
  
  public final ConstraintLayout layoutCard;
  
  private final LinearLayout rootView;
  
  public final RecyclerView recyclerView;
  
  public final TextView subtitleText;
  
  public final TextView titleText;
  
  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ScreenBinding(LinearLayout paramLinearLayout, Button paramButton, ConstraintLayout paramConstraintLayout, ImageView paramImageView, IncludedViewBinding paramIncludedViewBinding, RecyclerView paramRecyclerView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, View paramView) {
    this.rootView = paramLinearLayout;
    this.buttonUnderstood = paramButton;
    this.layoutCard = paramConstraintLayout;
    this.includedLayout = paramIncludedViewBinding;
    this.recyclerView = paramRecyclerView;
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
    this.cardText = paramTextView3;
    this.cardSubtitleText = paramTextView4;
    this.divider = paramView;
  }
  
  /**
   * i always holds the ID of the lookup in progress, so when a lookup fails, the exception below
   * names that exact view.
   */
  public static ScreenBinding bind(View paramView) {
    View view;
    int i = ButtonViewIds.buttonUnderstood;
    // ButtonViewIds and ViewIds supply the IDs; this order decides which missing view is reported
    // when several are absent.
    Button button = (Button)ViewFinder.findChildViewById(paramView, i);
    if (button != null) {
      i = ViewIds.cardLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout)ViewFinder.findChildViewById(paramView, i);
      if (constraintLayout != null) {
        i = ViewIds.icon;
        ImageView imageView = (ImageView)ViewFinder.findChildViewById(paramView, i);
        if (imageView != null) {
          i = ViewIds.includedLayout;
          // view is reused: here it is the included layout's root, and later it is reassigned to
          // the divider.
          view = ViewFinder.findChildViewById(paramView, i);
          if (view != null) {
            IncludedViewBinding includedViewBinding = IncludedViewBinding.bind(view);
            i = ViewIds.recyclerView;
            RecyclerView recyclerView = (RecyclerView)ViewFinder.findChildViewById(paramView, i);
            if (recyclerView != null) {
              i = ViewIds.titleText;
              TextView textView1 = (TextView)ViewFinder.findChildViewById(paramView, i);
              if (textView1 != null) {
                i = ViewIds.subtitleText;
                TextView textView2 = (TextView)ViewFinder.findChildViewById(paramView, i);
                if (textView2 != null) {
                  i = ViewIds.cardText;
                  TextView textView3 = (TextView)ViewFinder.findChildViewById(paramView, i);
                  if (textView3 != null) {
                    i = ViewIds.cardSubtitleText;
                    TextView textView4 = (TextView)ViewFinder.findChildViewById(paramView, i);
                    if (textView4 != null) {
                      i = ViewIds.extraText;
                      TextView textView5 = (TextView)ViewFinder.findChildViewById(paramView, i);
                      if (textView5 != null) {
                        i = ViewIds.divider;
                        view = ViewFinder.findChildViewById(paramView, i);
                        if (view != null) {
                          // At this point view holds the divider; paramView is cast to
                          // LinearLayout, which throws ClassCastException for any other root type.
                          ScreenBinding screenBinding = new ScreenBinding((LinearLayout)paramView, button, constraintLayout, imageView, includedViewBinding, recyclerView, textView1, textView2, textView3, textView4, textView5, view);
                          return screenBinding;
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached only when a lookup returned null; getResourceName turns the failed ID into a
    // readable name for the message.
    String resourceName = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
