// Stand-in for the consent SDK's ConsentRequestParameters (built from the q_2(3) builder).
package consent;

import com.bumptech.glide.manager.q_2;

public final class RequestParameters {
    public final boolean tagForUnderAgeOfConsent;

    public RequestParameters(q_2 builder) {
        this.tagForUnderAgeOfConsent = builder.i;
    }
}
