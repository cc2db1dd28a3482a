// Stand-in for the Cardinal Mobile SDK (com.cardinalcommerce), 3-D Secure: challenge render types.
package com.cardinalcommerce.cardinalmobilesdk.enums;

public enum CardinalRenderType { OTP, SINGLE_SELECT, MULTI_SELECT, OOB, HTML }
