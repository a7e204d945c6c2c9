/* Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: the error a failed call reports; `a` is its name (the name the app's code reads). */
package com.adobe.marketing.mobile;

public class AdobeError {
    public final String a;

    public AdobeError(String name) {
        this.a = name;
    }
}
