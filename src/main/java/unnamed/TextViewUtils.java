/*
 * Static helpers for TextView: compound drawable placement, length limiting, text updates that
 * skip no-op changes and a managed text watcher. The drawable setters size the drawable to its
 * intrinsic bounds and replace one side while passing the other three back unchanged. Start and
 * end use relative drawables on API 17 and above, and fall back to left and right below that.
 * setTextWatcher replaces the watcher registered by its previous call on the same view by looking
 * it up through ListenerTracker.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

public class TextViewUtils {

    public static String getText(TextView textView) {
        // Copies the current text into a String, which drops any spans.
        return textView.getText().toString();
    }

    /**
     * Compares character by character, so two different CharSequence types with the same
     * characters count as equal, which equals may not report; two nulls are equal and exactly one
     * null differs. E.g. a String abc and a SpannableString abc give false.
     */
    private static boolean textDiffers(CharSequence text, CharSequence otherText) {
        if ((text == null) != (otherText == null)) {
            return true;

        } else if (text == null) {
            return false;

        } else {
            final int length = text.length();
            if (length != otherText.length()) {
                return true;

            } else {
                for (int i = 0; i < length; i++) {
                    if (text.charAt(i) != otherText.charAt(i)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public static void setEndDrawable(final TextView textView, final Drawable drawable) {
        // Relative drawables arrive in API 17, so below it end is treated as right.
        if (Build.VERSION.SDK_INT < 17) {
            setRightDrawable(textView, drawable);

        } else {
            // Bounds must be set first, because setCompoundDrawablesRelative, unlike its
            // WithIntrinsicBounds variant, draws with the drawable's bounds as they stand.
            setDrawableBounds(drawable);
            final Drawable[] drawables = textView.getCompoundDrawablesRelative();
            // Slot 2 is end; the start, top and bottom slots are passed back unchanged.
            textView.setCompoundDrawablesRelative(drawables[0], drawables[1], drawable, drawables[3]);
        }
    }

    public static void setLeftDrawable(final TextView textView, final Drawable drawable) {
        setDrawableBounds(drawable);
        final Drawable[] drawables = textView.getCompoundDrawables();
        // Slot 0 is left; passing a null drawable clears that side.
        textView.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
    }

    public static void setRightDrawable(final TextView textView, final Drawable drawable) {
        setDrawableBounds(drawable);
        final Drawable[] drawables = textView.getCompoundDrawables();
        textView.setCompoundDrawables(drawables[0], drawables[1], drawable, drawables[3]);
    }

    public static void setStartDrawable(final TextView textView, final Drawable drawable) {
        if (Build.VERSION.SDK_INT < 17) {
            setLeftDrawable(textView, drawable);

        } else {
            setDrawableBounds(drawable);
            final Drawable[] drawables = textView.getCompoundDrawablesRelative();
            textView.setCompoundDrawablesRelative(drawable, drawables[1], drawables[2], drawables[3]);
        }
    }

    /**
     * Null is allowed and skipped, so callers can pass null to clear a side.
     */
    private static void setDrawableBounds(final Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    /**
     * Replaces the first LengthFilter found or appends a new one, keeping every other filter in
     * place. E.g. [AllCaps] with maxLength 10 becomes [AllCaps, LengthFilter(10)], and
     * [LengthFilter(5)] becomes [LengthFilter(10)].
     */
    public static void setMaxLength(final TextView textView, final int maxLength) {
        InputFilter[] filters = textView.getFilters();
        boolean updated = false;
        if (filters != null) {
            for (int i = 0, filtersLength = filters.length; i < filtersLength; i++) {
                InputFilter filter = filters[i];
                if (filter instanceof InputFilter.LengthFilter) {

                    // getMax exists only from API 21, so older devices always replace the filter;
                    // from 21 on, an existing filter with the same max is kept as is.
                    if (Build.VERSION.SDK_INT < 21 || ((InputFilter.LengthFilter) filter).getMax() != maxLength) {
                        filters[i] = new InputFilter.LengthFilter(maxLength);
                    }

                    updated = true;
                    break;
                }
            }

            if (!updated) {
                final InputFilter[] newFilters = new InputFilter[filters.length + 1];
                System.arraycopy(filters, 0, newFilters, 0, filters.length);
                newFilters[newFilters.length - 1] = new InputFilter.LengthFilter(maxLength);
                filters = newFilters;
            }

        } else {
            filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
        }

        // Called even when the filter array was left unchanged.
        textView.setFilters(filters);
    }

    /**
     * Skips setText when the shown content would stay the same, so text watchers are not fired by
     * a no-op update; null counts as matching text of length 0.
     */
    public static void setTextIfChanged(TextView textView, CharSequence text) {
        CharSequence newText = textView.getText();
        // Same object, or null against text of length 0, counts as unchanged; e.g. text null while
        // the view's text has length 0 returns here.
        if (text == newText || text == null && newText.length() == 0) {
            return;
        }

        // Spanned input goes through equals, while plain input goes through textDiffers, which
        // ignores the sequence's concrete type.
        if (text instanceof Spanned) {
            if (text.equals(newText)) {
                return; // No change in the spans, so don't set anything.
            }
        } else if (!textDiffers(text, newText)) {
            return; // Update the text only if the text is really different.
        }

        textView.setText(text);
    }

    /**
     * Single-callback pieces of TextWatcher, so a caller can supply only the callbacks it needs.
     */
    public interface AfterTextChangedListener {

        void afterTextChanged(Editable s);
    }

    public interface BeforeTextChangedListener {

        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChangedListener {

        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    /**
     * @param textView            the TextView the watcher is attached to; a previously tracked watcher is removed
     * @param beforeTextChanged   callback method of TextWatcher, null for ignore
     * @param onTextChanged       callback method of TextWatcher, null for ignore
     * @param afterTextChanged    callback method of TextWatcher, null for ignore
     * @param internalTextChanged invoked after the onTextChanged callback, null for ignore
     */
    public static void setTextWatcher(
            final TextView textView,
            final BeforeTextChangedListener beforeTextChanged,
            final OnTextChangedListener onTextChanged,
            final AfterTextChangedListener afterTextChanged,
            final TextChangeCallback internalTextChanged) {

        TextWatcher textWatcher = null;
        // With all four callbacks null no watcher is built, and the call only removes the one
        // registered before.
        if (beforeTextChanged != null || afterTextChanged != null || onTextChanged != null || internalTextChanged != null) {
            textWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (beforeTextChanged != null) {
                        beforeTextChanged.beforeTextChanged(s, start, count, after);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (onTextChanged != null) {
                        onTextChanged.onTextChanged(s, start, before, count);
                    }

                    if (internalTextChanged != null) {
                        internalTextChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (afterTextChanged != null) {
                        afterTextChanged.afterTextChanged(s);
                    }
                }
            };
        }

        // The returned value is treated as the previous watcher and removed before the new one is
        // added, so repeated calls replace watchers instead of stacking them.
        final TextWatcher oldTextWatcher = ListenerTracker.trackListener(textView, textWatcher, DataBindingIds.textWatcher);
        if (oldTextWatcher != null) {
            textView.removeTextChangedListener(oldTextWatcher);
        }

        if (textWatcher != null) {
            textView.addTextChangedListener(textWatcher);
        }
    }
}
