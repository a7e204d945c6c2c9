/*
 * Acts as an uncaught-exception handler that logs the failing throwable with the given class's
 * simple name and full stack trace, then relaunches the app at the splash screen and ends the
 * process. The context and class are captured once at construction, and the class is used only for
 * its name in the log line.
 */
package sa.gov.lanlelin.sauditourism.utils

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.fullstory.instrumentation.InstrumentInjector
import java.io.PrintWriter
import java.io.StringWriter
import sa.gov.lanlelin.sauditourism.ui.splashscreen.ui.SplashScreenActivity

/*
* This class responsibility is to handle Exception in case app crash or any error occurs
* */
class CustomExceptionHandler(context: Context, c: Class<*>) : Thread.UncaughtExceptionHandler {

    private val myContext: Context
    private var className: String = ""
    private val myActivityClass: Class<*>

    init {
        myContext = context
        myActivityClass = c
        className = c.simpleName
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        val stackTrace = StringWriter()
        ex.printStackTrace(PrintWriter(stackTrace))
        InstrumentInjector.log_e("CustomExceptionHandler", "Exception = $className :: $stackTrace")
        val intent = Intent(myContext, SplashScreenActivity::class.java)
        // These flags start the splash screen in a fresh task and clear the existing one, so the
        // screens open at crash time are not kept beneath it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        myContext.startActivity(intent)
        // Finishes the activity only when the handler was built with one; other contexts skip this
        // step.
        if (myContext is AppCompatActivity) (myContext as  AppCompatActivity).finish()
        // Ends the process after the splash intent has been sent, so the handler never returns to
        // the failing thread.
        Runtime.getRuntime().exit(0)
    }
}
