/* Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: the mbox and profile parameters sent with a Target request. */
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the Adobe SDK class, which has getters for its parameters and profile parameters, this
 * stub gives no way to read either map back.
 */
public class TargetParameters {
    private final Map<String, String> parameters;
    private final Map<String, String> profileParameters;

    private TargetParameters(Builder builder) {
        this.parameters = builder.parameters;
        this.profileParameters = builder.profileParameters;
    }

    public static class Builder {
        private final Map<String, String> parameters = new HashMap<>();
        private final Map<String, String> profileParameters = new HashMap<>();

        public Builder() {
        }

        public Builder parameters(Map<String, String> values) {
            if (values != null) {
                parameters.putAll(values);
            }
            return this;
        }

        public Builder profileParameters(Map<String, String> values) {
            if (values != null) {
                profileParameters.putAll(values);
            }
            return this;
        }

        public TargetParameters build() {
            return new TargetParameters(this);
        }
    }
}
