/*
 * Runs the single screenshot test method in this process through JUnitCore and turns its outcome
 * into the process exit code. The output directory reaches the test through the launch.out system
 * property. The directory is made absolute so the test does not depend on how the path was given.
 * Robolectric's pre-instrumented jars are turned off unless the caller already chose a setting.
 */
package sa.gov.lanlelin.sauditourism.launch;

import java.io.File;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command (README): a plain {@code main} that starts the backend stand-in on loopback, boots
 * Robolectric through its JUnit runner (no surefire), launches the manifest's LAUNCHER activity, follows
 * each activity it starts (splash, then the main screen) and writes a PNG of every screen reached.
 *
 * <pre>mvn -Plaunch -DskipTests install    (screenshots in app/target/screenshots/)</pre>
 */
public final class LaunchMain {
  public static void main(String[] args) {
    // The first argument, if given, replaces the default directory. A relative path is resolved
    // against the working directory.
    String out = args.length > 0 ? args[0] : "app/target/screenshots";
    System.setProperty("launch.out", new File(out).getAbsolutePath());
    // This is only a default: a value set with -D on the command line is kept.
    if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
      System.setProperty("robolectric.usePreinstrumentedJars", "false");
    }
    Result result = new JUnitCore().run(Request.method(LaunchScreenshot.class, "launchAndCapture"));
    // Every failure's full stack trace goes to stderr before the one-line summary.
    for (Failure f : result.getFailures()) {
      System.err.println(f.getTrace());
    }
    System.out.println(result.wasSuccessful() ? "screens in " + System.getProperty("launch.out") : "FAILED");
    // The exit status is 0 on success and 1 otherwise, so scripts can test it. System.exit also
    // ends any threads still running.
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
