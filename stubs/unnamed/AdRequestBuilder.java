/*
 * Stand-in for the Google Mobile Ads request builder: a request only carries its test devices.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestBuilder {
    
    private final List<String> testDevices = new ArrayList<String>();
    
    public AdRequestBuilder addTestDevice(String deviceId) {
        testDevices.add(deviceId);
        return this;
    }
    
    public Request build() {
        return new Request(testDevices);
    }
    
    public static final class Request {
        
        public final List<String> testDevices;
        
        Request(List<String> testDevices) {
            this.testDevices = new ArrayList<String>(testDevices);
        }
    }
}
