/*
 * Implementations choose how the int is produced; the interface holds no state.
 */
package unnamed;

/**
 * 获取值的提供者接口，实现该接口可以通过实现的getValue方法返回值。
 */
public interface CountProvider2 {
    int getValue();
}
