/*
 * Holds the claims of a learner token, which Gson writes under JWT-style keys given by
 * SerializedName. The constructor supplies identity and course, the issuer and company fields are
 * fixed, the issue time is taken at construction, and the organisation fields start empty until
 * they are set. Equality, hashing and toString use only id, name, email and course.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Locale

class LearnerTokenClaims(id: String, name: String, email: String, course: String) {
    @SerializedName("sub")
    private val id = id

    @SerializedName("name")
    private val name = name

    @SerializedName("email")
    private val email = email

    @SerializedName("course")
    val course = course

    @SerializedName("iss")
    private val issuer = "examplecorp"

    /**
     * Milliseconds since the epoch at construction, so two instances built at different moments
     * differ here even though they compare equal.
     */
    @SerializedName("iat")
    private val iat = System.currentTimeMillis()

    @SerializedName("company")
    private val company = "examplecorp"

    @SerializedName("company_name")
    private val companyName = "examplecorp"

    @SerializedName("business_unit")
    var businessUnit = ""

    @SerializedName("business_unit_name")
    private var businessUnitName = ""

    @SerializedName("division")
    var division = ""

    @SerializedName("division_name")
    private var divisionName = ""

    @SerializedName("department")
    private var department = ""

    @SerializedName("department_name")
    private var departmentName = ""

    @SerializedName("role")
    private var role = ""

    @SerializedName("country")
    private var country = ""

    fun setRole(role: String) {
        this.role = role
    }

    fun setCountry(country: String) {
        this.country = country
    }

    /**
     * Uses the default locale's display language at construction time, so it reflects the device
     * locale at that moment.
     */
    @SerializedName("extras")
    private val extras = LanguageExtras(Locale.getDefault().displayLanguage)

    inner class LanguageExtras(language: String) {
        @SerializedName("language")
        private val language: String = language
    }

    override fun equals(other: Any?): Boolean =
        this === other ||
            (
                other is LearnerTokenClaims &&
                    id == other.id &&
                    name == other.name &&
                    email == other.email &&
                    course == other.course
                )

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + course.hashCode()
        return result
    }

    override fun toString(): String =
        "ValvavanNiveLatModel(id=$id, name=$name, email=$email, course=$course)"
}
