package app.logging

object Logger {

    @JvmField
    val forest: CompositeTree = CompositeTree()

    /**
     * Replace the whole array rather than editing its elements: each loop reads this field once
     * and walks that snapshot.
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


        // Tags only the trees present now, and only for the calling thread; trees added later
        // start untagged.
        fun setTag(tag: String?) {
            for (tree in trees) {
                tree.tag.set(tag)
            }
        }
    }

    abstract class LogTree {

         /**
          * Per-thread, so a tag set on one thread is not seen by others.
          */
         val tag: ThreadLocal<String> = ThreadLocal<String>()

        abstract  fun logVerbose(message: String?, vararg args: Any?)
        abstract fun logThrowableVerbose(throwable: Throwable?)
        abstract fun logDebug(message: String?, vararg args: Any?)
        abstract fun logThrowableDebug(throwable: Throwable?)
        abstract fun logError(exception: Exception?, vararg args: Any?)

    }

}
