package unnamed;

import java.util.Map;

/**
 * A filter described by a parameter map that decides whether other parameter maps pass.
 */
public interface ParameterFilter {
    /**
     * Returns whether the given parameters are accepted.
     */
    boolean accepts(Map<String, Object> parameterMap);

    /**
     * Returns the current parameters that define the filter.
     */
    Map<String, Object> getParameters();
}
