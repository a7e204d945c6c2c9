/* Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: the Analytics extension; its registration (c) has nothing to set up here. */
package com.adobe.marketing.mobile;

public final class Analytics {
    private Analytics() {
    }

    /** registerExtension */
    public static void c() {
    }
}
