/*
 * Report event whose API name is always the fixed string crypto.
 */
package app.credential;

import x4.ApiEvent;

public final class CryptoOp extends ApiEvent {
    @Override
    public final String getApiName() {
        return "crypto";
    }
}
