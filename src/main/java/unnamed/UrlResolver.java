package unnamed;

import java.net.URI;
import java.net.URL;

/**
 * Single-method contract that turns a URI into a URL.
 */
public interface UrlResolver {


  URL resolve(URI url);
}
