/*
 * Measures text with its own TextPaint and caches the width until something marks it dirty.
 * setFont hands the paint and an internal font callback to the font object, and when that callback
 * fires it marks the width dirty and notifies the registered Callback. That Callback is held only
 * through a WeakReference, so the drawer does not keep its owner alive.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class TextFieldDrawer {
    private final TextPaint paint;
    private final hoa fontCallback;
    private float textWidth;
    /**
     * True means the next getTextWidth call must measure again; it starts out true.
     */
    private boolean textWidthDirty;

    private foa font;

    private WeakReference<Callback> callbackRef;

    public TextFieldDrawer(Callback callback) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new TextPaint(1);
        this.fontCallback = new hoa() {
            @Override
            public void b(@NonNull Typeface typeface, boolean fontResolvedSynchronously) {
                // Only a font delivered asynchronously marks the width dirty and notifies the
                // owner; synchronous delivery leaves both untouched.
                if (!fontResolvedSynchronously) {
                    textWidthDirty = true;
                    Callback callback = callbackRef.get();
                    if (callback != null) {
                        callback.onFontChanged();
                    }
                }
            }

            @Override
            public void a(int reason) {
                // Always marks the width dirty and notifies the owner, whatever the reason value.
                textWidthDirty = true;
                Callback callback = callbackRef.get();
                if (callback != null) {
                    callback.onFontChanged();
                }
            }
        };
        this.textWidthDirty = true;
        callbackRef = new WeakReference<>(null);
        setCallback(callback);
    }

    private float measureTextWidth(CharSequence text) {
        if (text == null) {
            return 0.0f;
        }
        return paint.measureText(text, 0, text.length());
    }

    @Nullable
    public foa getFont() {
        return font;
    }

    @NonNull
    public TextPaint getPaint() {
        return paint;
    }

    /**
     * The argument is measured only when the cache is dirty; otherwise the cached width is
     * returned even for a different string. Example: after measuring "ab", getTextWidth("abcd")
     * returns the "ab" width until setTextWidthDirty(true) or a font change.
     */
    public float getTextWidth(String string) {
        if (!textWidthDirty) {
            return textWidth;
        }
        textWidth = measureTextWidth(string);
        textWidthDirty = false;
        return textWidth;
    }

    public void setCallback(Callback callback) {
        callbackRef = new WeakReference<>(callback);
    }

    public void setFont(foa font, Context context) {
        // Passing the same font instance does nothing; a null font clears the current one and
        // still notifies the owner.
        if (this.font != font) {
            this.font = font;
            if (font != null) {
                font.k(context, this.paint, this.fontCallback);
                Callback callback = this.callbackRef.get();
                if (callback != null) {
                    // The paint's drawable state is copied from the owner between font.k and
                    // font.j, so font.j sees that state.
                    this.paint.drawableState = callback.getState();
                }
                font.j(context, paint, fontCallback);
                this.textWidthDirty = true;
            }
            Callback callback2 = this.callbackRef.get();
            if (callback2 != null) {
                callback2.onFontChanged();
                // The owner is notified twice: first of the font change, then with its own current
                // state through onStateChange.
                callback2.onStateChange(callback2.getState());
            }
        }
    }

    public void setTextWidthDirty(boolean dirty) {
        this.textWidthDirty = dirty;
    }

    public void updateFont(Context context) {
        // Needs a font set through setFont first; if none is set, this.font is null and the call
        // throws NullPointerException.
        this.font.j(context, this.paint, this.fontCallback);
    }

    public interface Callback {
        void onFontChanged();

        int[] getState();

        boolean onStateChange(int[] state);
    }
}
