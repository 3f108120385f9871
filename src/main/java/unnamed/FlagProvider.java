package unnamed;

/**
 * 提供判断是否启用的接口，通过 isEnabled 方法返回是否启用。
 */
public interface FlagProvider {
    /**
     * Takes no argument, so the answer depends only on the implementation's own state.
     */
    boolean isEnabled();
}
