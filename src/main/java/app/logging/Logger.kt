/*
 * Fans out log calls to every registered LogTree. Callers use the object's short methods, which
 * route through the single CompositeTree in forest, and that tree loops over the trees array.
 * Assigning a new array to trees changes where later messages go; with the initial empty array
 * every call does nothing.
 */
package app.logging

object Logger {

    @JvmField
    val forest: CompositeTree = CompositeTree()

    /**
     * Volatile so a replaced array is seen by all threads; each loop reads the field once, so a
     * swap during a loop affects only later calls.
     */
    @Volatile
    @JvmField
    var trees = arrayOf<LogTree>()


    class CompositeTree : LogTree() {
        override fun logVerbose(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.logVerbose(message, *args)
            }
        }

        override fun logThrowableVerbose(throwable: Throwable?) {
            for (tree in trees) {
                tree.logThrowableVerbose(throwable)
            }
        }

        override fun logDebug(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.logDebug(message, *args)
            }
        }

        override fun logThrowableDebug(throwable: Throwable?) {
            for (tree in trees) {
                tree.logThrowableDebug(throwable)
            }
        }

        override fun logError(exception: Exception?, vararg args: Any?) {
            for (tree in trees) {
                tree.logError(exception, *args)
            }
        }


        // Each tree's tag is a ThreadLocal, so the tag is set only for the calling thread and
        // other threads keep their own.
        fun setTag(tag: String?) {
            for (tree in trees) {
                tree.tag.set(tag)
            }
        }

        // The shorter names callers use, each handed to one of the tree calls above.

        /** An error message: the trees get it as an exception carrying the message. */
        fun e(message: String?, vararg args: Any?) = logError(Exception(message), *args)

        fun e(throwable: Throwable?) = logError(throwable)

        fun d(message: String?, vararg args: Any?) = logDebug(message, *args)

        fun log(message: String?, vararg args: Any?) = logVerbose(message, *args)

        fun info(message: String?, vararg args: Any?) = logVerbose(message, *args)

        fun logMessage(message: String?) = logDebug(message)

        // Passes the format and the token as separate arguments; any formatting is left to the
        // trees.
        fun logToken(token: String?) = logVerbose("Token: %s", token)

        fun trees(throwable: Throwable?) = logThrowableDebug(throwable)

        fun logWarning(throwable: Throwable?) = logThrowableDebug(throwable)

        /** A Throwable that is not an Exception is wrapped in one. */
        fun logError(throwable: Throwable?) {
            // A null throwable stays null; a non-Exception such as an Error becomes an Exception
            // whose cause is that throwable.
            val exception = throwable as? Exception ?: throwable?.let { Exception(it) }
            for (tree in trees) {
                tree.logError(exception)
            }
        }
    }

    fun d(message: String?, vararg args: Any?) = forest.d(message, *args)

    fun debug(message: String?) = forest.logDebug(message)

    fun logDebug(message: String?, vararg args: Any?) = forest.logDebug(message, *args)

    fun e(throwable: Throwable?) = forest.e(throwable)

    fun trees(throwable: Throwable?) = forest.trees(throwable)

    fun setTag(tag: String?) = forest.setTag(tag)

    /**
     * Base for each sink; subclasses supply the five level methods that CompositeTree forwards to.
     */
    abstract class LogTree {

         val tag: ThreadLocal<String> = ThreadLocal<String>()

        abstract  fun logVerbose(message: String?, vararg args: Any?)
        abstract fun logThrowableVerbose(throwable: Throwable?)
        abstract fun logDebug(message: String?, vararg args: Any?)
        abstract fun logThrowableDebug(throwable: Throwable?)
        abstract fun logError(exception: Exception?, vararg args: Any?)

    }

}
