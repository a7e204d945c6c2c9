/*
 * Holds a classifier and two untyped slots. The Int constructor sets ReportEntry's class with two
 * empty LinkedHashMaps, while the other stores the given classifier, argument list and optional
 * parent node.
 */
package app.types

import descriptors.ActionMenuClickListener
import reporting.ReportEntry

class TypeNode {
    val classifier: Any
    var arguments: Any? = null
    var memo: Any? = null

    constructor(i: Int) {
        this.memo = LinkedHashMap<Any?, Any?>()
        this.arguments = LinkedHashMap<Any?, Any?>()
        this.classifier = ReportEntry::class.java
        (this.memo as LinkedHashMap<*, *>).clear()
        (this.arguments as LinkedHashMap<*, *>).clear()
    }

    constructor(classifier: ActionMenuClickListener, arguments: List<*>, memo: TypeNode?) {
        this.classifier = classifier
        this.arguments = arguments
        this.memo = memo
    }
}
