/*
 * Sends report events through one HaReportClient shared by all instances and created lazily on the
 * first onEvent call. Creation and each report run under a lock on the class, so concurrent events
 * never build two clients. If creation throws, the failure is logged, the field stays null and
 * creation is tried again on the next event.
 */
package app.credential;

import android.content.Context;

import b3.LogUtil;
import com.huawei.wisesecurity.ucs.credential.outer.HACapability;
import o5.BaseReporter;
import o5.ReportPolicy;
import v4.ReporterException;
import w4.HaReportClient;
import x4.BaseEvent;

public final class HaReporter extends BaseReporter implements HACapability {
    // Created once and shared by every reporter instance.
    public static HaReportClient reporter;

    public HaReporter(ReporterConfig config, ReportPolicy mode) {
        super(config.getTag(), mode);
    }

    @Override
    public void onEvent(Context context, String eventId, BaseEvent event) {
        synchronized (HaReporter.class) {
            if (reporter == null) {
                HaReportClient instance = null;
                try {
                    instance = new HaReportClient(context, tag, new BaseReporter.Settings());
                } catch (ReporterException e) {
                    LogUtil.error("BaseReporter", "HaReporter instance exception: {0}", e.getMessage());
                }
                reporter = instance;
            }
            if (reporter != null) {
                // Under the REPORT_ALWAYS policy the shared client's oobeCheck option is switched
                // off, and it stays off for later reports from every instance.
                if (ReportPolicy.REPORT_ALWAYS == reportPolicy) {
                    LogUtil.info("BaseReporter", "set OobeCheckOff.");
                    reporter.options.oobeCheck = false;
                }
                HaReportClient instance = reporter;
                instance.report(context, event);
            }
        }
    }

}
