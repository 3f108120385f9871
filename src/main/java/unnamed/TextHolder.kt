/*
 * Contract for reading and replacing a held hp value.
 */
package unnamed

interface TextHolder {
    fun getText(): hp
    fun setText(text: hp)
}
