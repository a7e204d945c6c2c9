/*
 * IOException subclass, thrown when no network is available; its message defaults to empty.
 */
package sa.gov.lanlelin.sauditourism.networking.exceptions

import java.io.IOException

class NoInternetException(val msg:String = "") : IOException(msg)
