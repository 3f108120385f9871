package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.regex.Pattern

/**
 * Keeps the text of editText to what matches regex or can still grow into a match; any other
 * change is undone. An empty regex accepts everything.
 */
class DefaultTextWatcher(private val editText: EditText, regex: String) : TextWatcher {

    private val pattern: Pattern? = regex.takeIf { it.isNotEmpty() }?.let(Pattern::compile)
    private var lastValid = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        lastValid = s?.toString().orEmpty()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        val pattern = pattern ?: return
        if (text.isEmpty()) return
        val matcher = pattern.matcher(text)
        // hitEnd means the input ran out while matching, so more typing may still complete it.
        if (matcher.matches() || matcher.hitEnd()) return
        editText.removeTextChangedListener(this)
        editText.setText(lastValid)
        editText.setSelection(lastValid.length)
        editText.addTextChangedListener(this)
    }
}
