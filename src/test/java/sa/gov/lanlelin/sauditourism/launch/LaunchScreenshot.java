/*
 * Runs the app from its launcher activity under Robolectric and saves a picture of each screen it
 * reaches. For each screen, it builds the activity and then advances the main looper in 100 ms
 * steps until an in-app activity is started or the settle time runs out. On each pass it also ends
 * any playing video. It then draws the decor view to a PNG, and the started intent becomes the
 * next screen, up to four. Native graphics make drawing produce real pixels. The qualifiers fix
 * the window at 360x640 dp at xhdpi, which is 720x1280 px.
 */
package sa.gov.lanlelin.sauditourism.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.BindException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVideoView;
import standin.backend.BackendServer;

/** Not matched by surefire's default includes (no *Test suffix): only run through {@link LaunchMain}. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchScreenshot {
  @Test
  public void launchAndCapture() throws Exception {
    try {
      // A BindException means the port is already taken. The run goes on and uses whatever is
      // already listening there.
      BackendServer.start(BackendServer.DEFAULT_PORT);
    } catch (BindException alreadyServing) {
      // a stand-in started by hand is serving the port
    }
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (intent == null) throw new AssertionError("no LAUNCHER activity in the merged manifest");
    // Without LaunchMain the property is unset, and this relative default is resolved against the
    // working directory.
    File dir = new File(System.getProperty("launch.out", "target/screenshots"));
    dir.mkdirs();
    // The loop stops after four screens, or earlier when a screen starts no in-app activity within
    // its settle time.
    for (int screen = 1; intent != null && screen <= 4; screen++) {
      @SuppressWarnings("unchecked")
      Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      // setup() takes the activity through create, start and resume and makes it visible, so its
      // views are laid out before capture.
      Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
      // let background work (network, Room, coroutines, timers) finish and post its results
      long end = System.currentTimeMillis() + Long.getLong("launch.settleMs", 4000);
      Intent next = null;
      while (System.currentTimeMillis() < end && next == null) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // Reading the next started activity removes it from the queue, so each intent is seen
        // once.
        next = shadowOf(app).getNextStartedActivity();
        // An intent without a component is not resolved to one of this app's classes, so it cannot
        // be built with Class.forName.
        if (next != null && next.getComponent() == null) {
          // an intent for another app (a browser, the store): noted, not followed
          System.out.println("screen " + screen + " asked another app for " + next);
          next = null;
        }
        // The real sleep gives background threads time to post their results to the main looper.
        Thread.sleep(20);
        // A video's completion listener may itself start the next activity. That intent is picked
        // up on the following pass.
        if (next == null) endVideos(activity.getWindow().getDecorView());
      }
      File png = new File(dir, screen + "-" + cls.getSimpleName() + ".png");
      capture(activity, png);
      System.out.println("screen " + screen + ": " + cls.getName() + " -> " + png);
      // A null next ends the loop.
      intent = next;
    }
  }

  /** Robolectric plays no media: a video that is playing ends at once, as a short one does on a device. */
  private static void endVideos(View view) {
    if (view instanceof VideoView) {
      ShadowVideoView video = shadowOf((VideoView) view);
      // Only videos in the START state that have a listener are ended. The listener receives null
      // instead of a MediaPlayer.
      if (video.getCurrentVideoState() == ShadowVideoView.START && video.getOnCompletionListener() != null) {
        video.getOnCompletionListener().onCompletion(null);
      }
    } else if (view instanceof ViewGroup) {
      // Walks the whole view tree depth-first, so videos nested at any level are reached.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) endVideos(((ViewGroup) view).getChildAt(i));
    }
  }

  private static void capture(Activity activity, File png) throws Exception {
    View root = activity.getWindow().getDecorView();
    // The size is kept at least 1x1 because Bitmap.createBitmap rejects a zero width or height. A
    // view not yet laid out gives a 1x1 image.
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (OutputStream os = new FileOutputStream(png)) {
      // PNG is lossless, so the quality value 100 has no effect on the output.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
    }
  }
}
