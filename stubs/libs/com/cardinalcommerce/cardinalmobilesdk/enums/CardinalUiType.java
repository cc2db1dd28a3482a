// Stand-in for the Cardinal Mobile SDK (com.cardinalcommerce), 3-D Secure: challenge UI types.
package com.cardinalcommerce.cardinalmobilesdk.enums;

public enum CardinalUiType { BOTH }
