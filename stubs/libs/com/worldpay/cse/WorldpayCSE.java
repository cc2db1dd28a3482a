// Stand-in for the Worldpay client-side encryption SDK (com.worldpay.cse): encrypts card data for the payment gateway.
// Payment gateways are outside this build: the stand-in encrypts nothing and refuses every card
// (WPCSEException), so no card can be paid through it.
package com.worldpay.cse;

import com.worldpay.cse.exception.WPCSEException;

public class WorldpayCSE {
    private String publicKey;

    public void setPublicKey(String publicKey) { this.publicKey = publicKey; }

    public String encrypt(WPCardData cardData) throws WPCSEException {
        if (publicKey == null || publicKey.isEmpty()) throw new WPCSEException("No public key set");
        throw new WPCSEException("Card encryption is not available in this build");
    }
}
