/*
 * Empty subclass of NetworkKit.Callback that inherits all of its behaviour unchanged.
 */
package app.credential;

import com.huawei.hms.network.NetworkKit;

public final class NetworkCallback extends NetworkKit.Callback {
}
