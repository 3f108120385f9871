/*
 * Extension that title-cases a lowercase first character using the default locale; empty strings
 * and other first characters pass through unchanged.
 */
package unnamed

import java.util.Locale

public val String.capitalise: String
    get() {
        if (this.isNotEmpty()) {
            val firstChar = with(this[0]) {
                if (this.isLowerCase())
                    this.titlecase(Locale.getDefault())
                else
                    this.toString()
            }

            return "$firstChar${this.substring(1)}"
        } else {
            return this
        }
    }
