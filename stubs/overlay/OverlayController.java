// Stand-in for a Mobile Ads overlay controller (compile only).
package overlay;

import java.util.Map;

public class OverlayController {
    public String overlayId;
    public Object overlayData;
    public boolean open;

    public void dispatchEvent(String name, Map params) {
        throw new UnsupportedOperationException();
    }
}
