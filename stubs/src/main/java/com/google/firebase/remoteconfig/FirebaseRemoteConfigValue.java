/* Stand-in for Firebase Remote Config, which no registry serves: one value. */
package com.google.firebase.remoteconfig;

import java.util.regex.Pattern;

/**
 * Only asBoolean is offered in this stub; Firebase's value can also be read as a string, long,
 * double or bytes, and it reports its source.
 */
public class FirebaseRemoteConfigValue {
    static final int VALUE_SOURCE_STATIC = 0;
    static final int VALUE_SOURCE_DEFAULT = 1;
    static final int VALUE_SOURCE_REMOTE = 2;

    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private final String value;
    private final int source;

    FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    /** A missing key reads false; a value that is neither true-like nor false-like throws. */
    public boolean asBoolean() {
        if (source == VALUE_SOURCE_STATIC) {
            return false;
        }
        String v = value.trim();
        if (TRUE.matcher(v).matches()) {
            return true;
        }
        if (FALSE.matcher(v).matches()) {
            return false;
        }
        throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
    }
}
