/* Stand-in for the FullStory SDK, which no registry serves: the data of a started session. */
package com.fullstory;

public class FSSessionData {
    private final String currentSessionURL;

    public FSSessionData(String currentSessionURL) {
        this.currentSessionURL = currentSessionURL;
    }

    public String getCurrentSessionURL() {
        return currentSessionURL;
    }
}
