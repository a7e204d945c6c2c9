/* Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: the log levels of MobileCore.log. */
package com.adobe.marketing.mobile;

public enum LoggingMode {
    ERROR, WARNING, DEBUG, VERBOSE
}
