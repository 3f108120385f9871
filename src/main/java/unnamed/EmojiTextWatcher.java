package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Runs EmojiCompat over text inserted into the EditText. When EmojiCompat has not finished
 * loading, it registers a callback and waits.
 */
final class EmojiTextWatcher implements TextWatcher {
  private final EditText editText;
  private final boolean fallbackEnabled;
  /**
   * Created lazily and then reused, so repeated edits before loading completes register the same
   * callback object.
   */
  private EmojiCompat.InitCallback spanify;
  /**
   * No cap on emoji count by default.
   */
  private int maxEmojiCount = Integer.MAX_VALUE;
  private int replaceStrategy = 0;
  private boolean enabled;

  EmojiTextWatcher(EditText editText, boolean fallbackEnabled) {
    this.editText = editText;
    this.fallbackEnabled = fallbackEnabled;
    this.enabled = true;
  }

  private EmojiCompat.InitCallback getSpanify() {
    if (spanify == null) {
      spanify = new WeakEditTextCallback(editText);
    }
    return spanify;
  }

  /**
   * Reprocesses the whole text of the given {@link EditText} and restores its selection,
   * when the load state is 1 and the view is attached to a window.
   */
  static void reprocessText(EditText editText, int loadState) {
    if (loadState == 1
        && editText != null && editText.isAttachedToWindow()) {
      // The selection is captured before processing and restored afterwards, because replacing
      // text with spans can move it.
      final Editable edt = editText.getEditableText();
      final int selectionStart = Selection.getSelectionStart(edt);
      final int selectionEnd = Selection.getSelectionEnd(edt);
      EmojiCompat.b().o(edt);
      SelectionHelper.restoreSelection(edt, selectionStart, selectionEnd);
    }
  }

  /**
   * Returns true if emojification should not happen.
   */
  private boolean shouldSkip() {
    return !enabled
        || (!fallbackEnabled && !EmojiCompat.h());
  }

  /**
   * Sets the enabled state of this {@link TextWatcher}. When it becomes enabled, the text of
   * the internal {@link EditText} is reprocessed.
   *
   * @param enabled {@code true} if it should be processed
   */
  public void setEnabled(boolean enabled) {
    if (this.enabled != enabled) {
      if (spanify != null) {
        EmojiCompat.b().t(spanify);
      }
      this.enabled = enabled;
      if (this.enabled) {
        // Re-enabling rescans the whole text, since edits made while disabled were never
        // processed.
        reprocessText(editText, EmojiCompat.b().d());
      }
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void onTextChanged(CharSequence sequence, int start, int before, int after) {
    // Layout editor previews get no processing.
    if (editText.isInEditMode()) {
      return;
    }

    final boolean shouldSkip = shouldSkip();

    // Only insertions into Spannable text are handled. When before > after, nothing new was added
    // to convert.
    if (shouldSkip || before > after || !(sequence instanceof Spannable)) {
      return;
    }

    final int loadState = EmojiCompat.b().d();

    // State 1 processes the changed range now; states 0 and 3 wait for the init callback
    if (loadState == 1) {
      // Covers only the inserted range; for example, start 5 with after 2 processes characters 5
      // to 7.
      EmojiCompat.b()
          .r((Spannable) sequence, start, start + after, maxEmojiCount, replaceStrategy);
    } else if (loadState == 0 || loadState == 3) {
      EmojiCompat.b().s(getSpanify());
    }
  }

  /**
   * Holds the EditText weakly, so a pending callback does not keep the view alive.
   */
  private static class WeakEditTextCallback extends EmojiCompat.InitCallback {
    private final Reference<EditText> editTextRef;

    WeakEditTextCallback(EditText editText) {
      this.editTextRef = new WeakReference<>(editText);
    }

    @Override
    public void b() {
      super.b();
      // Passes 1 so that reprocessText acts. A cleared reference arrives as null and is ignored
      // there.
      reprocessText(editTextRef.get(), 1);
    }
  }
}
