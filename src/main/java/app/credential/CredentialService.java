/*
 * Declares a REST interface with one POST and one GET call, each returning an untyped Submit.
 */
package app.credential;

import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.anno.GET;
import com.huawei.hms.network.restclient.anno.POST;

public interface CredentialService {
    @POST
    Submit postCredential();

    @GET
    Submit getCredential();
}
