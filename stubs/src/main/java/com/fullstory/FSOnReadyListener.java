/* Stand-in for the FullStory SDK, which no registry serves: the session-ready callback. */
package com.fullstory;

public interface FSOnReadyListener {
    void onReady(FSSessionData sessionData);
}
