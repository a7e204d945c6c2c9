/* Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: the Edge Consent extension under the name the app's code imports; a() registers it. */
package com.adobe.marketing.mobile.edge.consent;

public final class a_2 {
    private a_2() {
    }

    public static void a() {
    }
}
