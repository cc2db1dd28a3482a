// Stand-in for the Klarna-style mobile SDK (com.selviren.mobile.sdk): the regions.
package com.selviren.mobile.sdk.api;

public enum KlarnaRegion { NA, EU }
