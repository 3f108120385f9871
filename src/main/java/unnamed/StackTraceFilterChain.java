/*
 * Shortens stack traces against maxDepth. Arrays within the limit come back unchanged; otherwise
 * the filters run in order until a result fits, and any result still too long is cut by a
 * MaxDepthTrimmer built from the same limit.
 */
package unnamed;

public class StackTraceFilterChain implements StackTraceTrimmer {
    private final int maxDepth;
    
    private final StackTraceTrimmer[] filters;
    
    private final MaxDepthTrimmer truncator;
    
    public StackTraceFilterChain(int maxDepth, StackTraceTrimmer... filters) {
        this.maxDepth = maxDepth;
        this.filters = filters;
        this.truncator = new MaxDepthTrimmer(maxDepth);
    }
    
    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        if (elements.length <= maxDepth) {
            return elements;
        }
        
        StackTraceElement[] currentElements = elements;
        for(StackTraceTrimmer filter : filters) {
            if (currentElements.length <= maxDepth) {
                break;
            }
            currentElements = filter.trim(elements);
        }
        
        // Runs when no filter brought the length within maxDepth, including when there are no
        // filters at all.
        if (currentElements.length > maxDepth) {
            currentElements = truncator.trim(currentElements);
        }
        
        return currentElements;
    }
}
