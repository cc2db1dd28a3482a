// Stand-in for the consent-management SDK (net.norrorel.sdk): receives the user's consent for Google consent mode.
package net.norrorel.sdk.consentmode;

import java.util.Map;

import net.norrorel.sdk.consentlayer.model.valueObjects.ConsentStatus;
import net.norrorel.sdk.consentlayer.model.valueObjects.ConsentType;

public interface CmpGoogleAnalyticsInterface {
    void updateGoogleConsent(Map<ConsentType, ConsentStatus> consentMap);
}
