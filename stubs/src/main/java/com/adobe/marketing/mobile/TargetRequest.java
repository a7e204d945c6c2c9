/* Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: one Target mbox request with its default content and callback. */
package com.adobe.marketing.mobile;

public class TargetRequest {
    final String mboxName;
    final TargetParameters parameters;
    final String defaultContent;
    final AdobeTargetDetailedCallback callback;

    public TargetRequest(String mboxName, TargetParameters parameters, String defaultContent,
                         AdobeTargetDetailedCallback callback) {
        this.mboxName = mboxName;
        this.parameters = parameters;
        this.defaultContent = defaultContent;
        this.callback = callback;
    }
}
