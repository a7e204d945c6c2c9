/*
 * Exposes one static, process-wide, untyped concurrent map to any caller.
 */
package app.credential;

import java.util.concurrent.ConcurrentHashMap;

public final class CredentialCache {
    public static final ConcurrentHashMap entries = new ConcurrentHashMap<>();
}
