/*
 * Stand-in for Firebase Remote Config, which no registry serves: the fetch
 * handler, whose response type the app names. There is no server, so no response is made here.
 */
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static class FetchResponse {
    }
}
