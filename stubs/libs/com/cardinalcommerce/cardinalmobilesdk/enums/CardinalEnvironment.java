// Stand-in for the Cardinal Mobile SDK (com.cardinalcommerce), 3-D Secure: environments.
package com.cardinalcommerce.cardinalmobilesdk.enums;

public enum CardinalEnvironment { STAGING, PRODUCTION }
