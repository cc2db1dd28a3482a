// Stand-in for the Klarna-style mobile SDK (com.selviren.mobile.sdk): the logging levels.
package com.selviren.mobile.sdk.api;

public enum KlarnaLoggingLevel { Error }
