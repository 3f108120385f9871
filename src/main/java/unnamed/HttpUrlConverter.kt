/*
 * Converts an OkHttp HttpUrl to its string form; the context is ignored.
 */
package unnamed

import okhttp3.HttpUrl

class HttpUrlConverter : UriResolver<HttpUrl, String> {
  override fun convert(request: HttpUrl, context: ConversionContext): String {
    return request.toString()
  }
}
