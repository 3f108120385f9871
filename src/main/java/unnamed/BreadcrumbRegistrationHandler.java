/*
 * Logs one fixed message through the application logger for every breadcrumb event.
 */
package unnamed;

public class BreadcrumbRegistrationHandler implements EventListener{
    @Override
    public void onEvent(BreadcrumbEvent event) {
        AppLogger.getLogger().log("Could not register handler for breadcrumbs events.");
    }
}
