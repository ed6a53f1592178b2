// Stand-in for the mediation SDK's GDT ad network adapter (adn.*): an ad error as reported to the
// mediation callback.
package adn;

import com.qq.e.comm.util.AdError;

public class AdErrorInfo {
    public final int code;

    public AdErrorInfo(AdError adError) {
        code = adError != null ? adError.getErrorCode() : 0;
    }
}
