// Stand-in for the Klarna-style mobile SDK (com.selviren.mobile.sdk): the environments.
package com.selviren.mobile.sdk.api;

public enum KlarnaEnvironment { PRODUCTION, PLAYGROUND }
