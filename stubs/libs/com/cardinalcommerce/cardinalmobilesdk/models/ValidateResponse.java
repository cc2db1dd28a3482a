// Stand-in for the Cardinal Mobile SDK (com.cardinalcommerce), 3-D Secure: the result of a setup or challenge.
package com.cardinalcommerce.cardinalmobilesdk.models;

public class ValidateResponse {
    private final CardinalActionCode actionCode;
    private final String errorDescription;

    public ValidateResponse(CardinalActionCode actionCode, String errorDescription) {
        this.actionCode = actionCode;
        this.errorDescription = errorDescription;
    }

    public CardinalActionCode getActionCode() { return actionCode; }

    public String getErrorDescription() { return errorDescription; }
}
