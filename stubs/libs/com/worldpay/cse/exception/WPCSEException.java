// Stand-in for the Worldpay client-side encryption SDK (com.worldpay.cse): encryption failure.
package com.worldpay.cse.exception;

public class WPCSEException extends Exception {
    public WPCSEException(String message) { super(message); }
}
