/*
 * Forwards WebkitProviderFactory calls to a WebView provider factory boundary object.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * Wraps the WebView provider factory boundary interface.
 */
public class WebViewProviderAdapter implements WebkitProviderFactory {
    /**
     * Package-visible and not final, so code in this package can replace the boundary object.
     */
    WebViewProviderFactoryBoundaryInterface boundaryInterface;

    public WebViewProviderAdapter(
            WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface) {
        boundaryInterface = webViewProviderFactoryBoundaryInterface;
    }

    @Override
    public String[] getSupportedFeatures() {
        // The feature list comes straight from the boundary object, unfiltered.
        return boundaryInterface.getSupportedFeatures();
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        // The boundary's converter is passed through BoundaryProxies.cast with the interface class
        // before it is returned.
        return BoundaryProxies.cast(WebkitToCompatConverterBoundaryInterface.class,
                boundaryInterface.getWebkitToCompatConverter());
    }

}
