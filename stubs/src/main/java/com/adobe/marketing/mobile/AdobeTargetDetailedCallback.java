/* Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: the answer to one Target mbox request. */
package com.adobe.marketing.mobile;

import java.util.Map;

public interface AdobeTargetDetailedCallback {
    void call(String content, Map<String, Object> data);

    void fail(AdobeError error);
}
