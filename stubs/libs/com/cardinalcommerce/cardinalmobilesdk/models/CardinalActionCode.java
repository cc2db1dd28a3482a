// Stand-in for the Cardinal Mobile SDK (com.cardinalcommerce), 3-D Secure: outcomes of a validation.
package com.cardinalcommerce.cardinalmobilesdk.models;

public enum CardinalActionCode { SUCCESS, NOACTION, FAILURE, ERROR, CANCEL, TIMEOUT }
