package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.maps.android.ui.RotationLayout;

/**
 * Generates an Icon Bitmap that contains the input text in a bubble, and the bubble background
 * color can be controlled using a built-in color constant, an explicit color setting, or a
 * background drawable.
 */
public class BubbleIconGenerator {

  /**
   * The rotation of the content of this BubbleIconGenerator to N*90 degrees, where N is an integer.
   */
  private int rotation;

  /**
   * The ViewGroup that will contain the contents of this BubbleIconGenerator.
   */
  private ViewGroup container;

  /**
   * The TextView (if any) that was created by the BubbleIconGenerator
   */
  private TextView textView;

  /**
   * The non-text View (if any) that was explicitly set.
   */
  private View contentView;

  /**
   * The RotationLayout parent of the content of this BubbleIconGenerator.
   */
  private RotationLayout rotationLayout;

  /**
   * The bubble drawable to show in the background.
   */
  private BubbleBackgroundDrawable bubbleBackground;

  /**
   * The Context to create the Icon Bitmap within. This context is also used to inflate layouts.
   */
  private final Context context;

  /**
   * Creates a new BubbleIconGenerator
   */
  public BubbleIconGenerator(Context context) {
    // rotation starts at 0, so icons are drawn unrotated unless it changes.
    super();
    this.context = context;
    bubbleBackground = new BubbleBackgroundDrawable(context);

    // Load the shared layout for the Bubble
    container = (ViewGroup) LayoutInflater.from(context).inflate(LayoutResIds2.layoutSecondary, null);
    // The inflated layout's first child must be the RotationLayout.
    rotationLayout = (RotationLayout) container.getChildAt(0);
    // May be null if the layout has no text view with that id.
    textView = (TextView) rotationLayout.findViewById(ViewResIds.text);

    // Set background and text style for style 1
    setStyle(1);
  }

  /**
   * Maps a style constant to a text appearance resource id.
   */
  private static int getTextStyle(int style) {
    // Styles 3 to 7 use the light text appearance, all others the default one
    switch (style) {
      default:
        return TextBubbleStyleIds.themeDefault;

      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
        return TextBubbleStyleIds.themeLight;
    }
  }

  /**
   * Makes an icon with the specified text.
   *
   * @param text character sequence that will appear in the bubble.
   * @return the icon Bitmap.
   */
  public Bitmap makeIcon(CharSequence text) {
    // Text is ignored when the content view holds no text view; the icon is still drawn.
    if (textView != null) {
      textView.setText(text);
    }
    return makeIcon();
  }

  /**
   * Makes an icon containing the content view.
   *
   * @return the icon Bitmap.
   */
  public Bitmap makeIcon() {
    // UNSPECIFIED lets the container take its natural size with no limit.
    int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    container.measure(measureSpec, measureSpec);

    int measuredWidth = container.getMeasuredWidth();
    int measuredHeight = container.getMeasuredHeight();

    container.layout(0, 0, measuredWidth, measuredHeight);

    int width = measuredWidth;
    int height = measuredHeight;

    // A quarter or three-quarter turn swaps the sides; 100×40 content yields a 40×100 bitmap.
    if (rotation == 1 || rotation == 3) {
      width = container.getMeasuredHeight();
      height = container.getMeasuredWidth();
    }

    Bitmap r = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    // Areas outside the bubble stay transparent.
    r.eraseColor(Color.TRANSPARENT);
    Canvas canvas = new Canvas(r);

    switch (rotation) {
      case 1:
        // For rotation 1 with width 40, shifting right by 40 then turning 90° brings the rotated
        // content back into the bitmap.
        canvas.translate(width, 0);
        canvas.rotate(90);
        break;
      case 2:
        // A half turn about the center keeps the content in place.
        canvas.rotate(180, width / 2, height / 2);
        break;
      case 3:
        // Shifting down by the height before turning 270° keeps the content inside the bitmap.
        canvas.translate(0, height);
        canvas.rotate(270);
        break;
    }

    container.draw(canvas);

    return r;
  }

  /**
   * Style 1 and any unlisted style give white; 3 to 7 each give their own opaque color.
   */
  private static int getBackgroundColor(int style) {
    switch (style) {
      default:
        return Color.WHITE;

      case 3:
        return 0xFFCC0000;
      case 4:
        return 0xFF0099CC;
      case 5:
        return 0xFF669900;
      case 6:
        return 0xFF9933CC;
      case 7:
        return 0xFFFF8800;
    }
  }

  /*** Content Formatting ***/

  /**
   * Sets background for the content.
   *
   * @param drawable drawable to show in the background of this icon. Its padding, read with
   *     Drawable.getPadding, is applied to the content.
   */
  public void setBackground(Drawable drawable) {
    container.setBackgroundDrawable(drawable);
    if (drawable != null) {
      Rect rect = new Rect();
      drawable.getPadding(rect);
      // The drawable's padding insets the content so it sits inside the bubble shape.
      container.setPadding(rect.left, rect.top, rect.right, rect.bottom);
    } else {
      // Without a drawable any earlier padding is cleared.
      container.setPadding(0, 0, 0, 0);
    }
  }

  /**
   * Sets the background color to the specified color.
   *
   * @param color the background color
   */
  public void setBackgroundColor(int color) {
    // Changes the one shared bubble drawable, then re-sets it so its padding is applied again.
    bubbleBackground.setColor(color);
    setBackground(bubbleBackground);
  }

  /**
   * Sets the content view. Will override any current content in the bubble, including text
   * styles.
   *
   * @param contentView the View to place inside the bubble.
   */
  public void setContentView(View contentView) {
    rotationLayout.removeAllViews();
    rotationLayout.addView(contentView);
    this.contentView = contentView;
    // The text view is looked up again because the old one was removed; it becomes null if the new
    // content has none.
    View textView = rotationLayout.findViewById(ViewResIds.text);
    this.textView = (textView instanceof TextView) ? (TextView) textView : null;
  }

  /**
   * Sets color of bubble and correct text style to use.
   *
   * @param style a predefined style constant.
   */
  public void setStyle(int style) {
    setBackgroundColor(getBackgroundColor(style));
    setTextStyle(getTextStyle(style));
  }

  /**
   * Applies the specified style to the {@link android.widget.TextView} that holds the text.
   *
   * @param style   a Theme resource id style constant
   */
  public void setTextStyle(int style) {
    // Uses the generator's own context.
    setTextAppearance(context, style);
  }

  /**
   * Applies the specified style to the {@link android.widget.TextView} that holds the text.
   *
   * @param style   a Theme resource style constant
   */
  public void setTextAppearance(Context context, int style) {
    if (textView != null) {
      textView.setTextAppearance(context, style);
    }
  }

}
