/*
 * Stand-in for the FullStory SDK, which no registry serves: session recording is not available,
 * so nothing is recorded or sent outside the process and no session ever becomes ready.
 */
package com.fullstory;

import android.view.View;

public final class FS {
    private static FSOnReadyListener readyListener;

    private FS() {
    }

    /** Tags a view for the recorder (e.g. "fs-unmask"); with no recorder the tag has no effect. */
    public static void addClass(View view, String className) {
    }

    /** Kept for the session that never starts here, so the listener is not called. */
    public static void setReadyListener(FSOnReadyListener listener) {
        readyListener = listener;
    }
}
