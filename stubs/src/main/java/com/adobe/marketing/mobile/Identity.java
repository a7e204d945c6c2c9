/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: the Identity extension (b: registerExtension, a: getExperienceCloudId). The ECID comes from
 * the Adobe server, which is not here, so a() never calls its callback.
 */
package com.adobe.marketing.mobile;

public final class Identity {
    private Identity() {
    }

    public static void b() {
    }

    public static void a(AdobeCallback<String> callback) {
    }
}
