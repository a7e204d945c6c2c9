/*
 * Supplies version, key and tag strings; HaReporter reads only the tag.
 */
package app.credential;

public interface ReporterConfig {
    String getVersion();
    String getKey();
    String getTag();
}
