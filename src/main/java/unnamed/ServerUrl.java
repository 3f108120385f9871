/*
 * Mutable value holding a secure flag, a host and a path; equals and hashCode use all three
 * fields.
 */
package unnamed;

public final class ServerUrl {
    public boolean secure;
    public String host;
    public String path;

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ServerUrl.class == object.getClass()) {
            ServerUrl serverUrl = (ServerUrl)object;
            if (this.secure != serverUrl.secure) {
                return false;
            }
            // host and path must be non-null, or equals and hashCode throw NullPointerException.
            if (!this.host.equals(serverUrl.host)) {
                return false;
            }
            return this.path.equals(serverUrl.path);
        }
        return false;
    }

    public int hashCode() {
        // With host hash h, secure true and path hash p, the result is (h*31+1)*31+p, computed in
        // int arithmetic that may wrap.
        return ((this.host.hashCode() * 31 + (this.secure ? 1 : 0)) * 31 + this.path.hashCode());
    }

    public String toString() {
        return "http" + (this.secure ? "" : "") + "://" + this.host;
    }

    public void applyRequest(RequestBuilder2 requestBuilder) {
    }
}
