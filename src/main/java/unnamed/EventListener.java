/*
 * Callback contract that receives one BreadcrumbEvent per onEvent call.
 */
package unnamed;

public interface EventListener {
    void onEvent(BreadcrumbEvent event);
}
