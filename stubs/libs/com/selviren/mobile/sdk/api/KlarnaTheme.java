// Stand-in for the Klarna-style mobile SDK (com.selviren.mobile.sdk): the themes.
package com.selviren.mobile.sdk.api;

public enum KlarnaTheme { LIGHT }
