/*
 * Stand-in for the Google Mobile Ads request builder. Nothing is fetched, so a request carries
 * nothing and test devices are not kept.
 */
package unnamed;

public final class AdRequestBuilder {
    
    public AdRequestBuilder addTestDevice(String deviceId) {
        return this;
    }
    
    public Request build() {
        return new Request();
    }
    
    public static final class Request {
    }
}
