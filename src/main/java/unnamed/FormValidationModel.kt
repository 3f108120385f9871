/*
 * Holds an optional error value for each of six form fields, where null means that field has no
 * error; hasNoErrors is true only when all six are null.
 */
package unnamed

data class FormValidationModel(
    val cityFieldError: Int? = null,
    val emailFieldError: Int? = null,
    val phoneFieldError: Int? = null,
    val passwordFieldError: Int? = null,
    val confirmPasswordFieldError: Int? = null,
    val confirmEmailError: Int? = null
) {

    fun hasNoErrors(): Boolean =
        cityFieldError == null &&
                emailFieldError == null &&
                phoneFieldError == null &&
                passwordFieldError == null &&
                confirmPasswordFieldError == null &&
                confirmEmailError == null
}
