/*
 * Exposes the JVM class name of NewTelephoneNumberActivity as a top-level string value.
 */
package unnamed

import com.valvavan.rennenia.ui.activities.profile.NewTelephoneNumberActivity

val activityName: String = NewTelephoneNumberActivity::class.java.name
