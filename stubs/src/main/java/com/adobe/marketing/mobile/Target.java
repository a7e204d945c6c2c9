/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: the Target extension (a: clearPrefetchCache, b: registerExtension, c: resetExperience,
 * d: retrieveLocationContent, e: setThirdPartyId). There is no Target server here: every request
 * fails at once through its callback, so the app keeps its default content.
 */
package com.adobe.marketing.mobile;

import java.util.List;

public final class Target {
    private static String thirdPartyId;

    private Target() {
    }

    public static void a() {
    }

    public static void b() {
    }

    public static void c() {
        thirdPartyId = null;
    }

    public static void d(List<TargetRequest> requests) {
        if (requests == null) {
            return;
        }
        for (TargetRequest request : requests) {
            if (request != null && request.callback != null) {
                request.callback.fail(new AdobeError("Target service not available"));
            }
        }
    }

    public static void e(String id) {
        thirdPartyId = id;
    }
}
