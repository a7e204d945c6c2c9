/* Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: the Lifecycle extension; its registration (a) has nothing to set up here. */
package com.adobe.marketing.mobile;

public final class Lifecycle {
    private Lifecycle() {
    }

    /** registerExtension */
    public static void a() {
    }
}
