/*
 * Declares a provider whose getSkills returns a non-null set of Encoding2 values.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;

public interface SkillsProvider extends BaseProvider {

    @NonNull
    Set<Encoding2> getSkills();
}
