/* Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: the Edge Identity extension under the name the app's code imports; a() registers it. */
package com.adobe.marketing.mobile.edge.identity;

public final class c_2 {
    private c_2() {
    }

    public static void a() {
    }
}
