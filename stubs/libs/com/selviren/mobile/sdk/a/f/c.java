// Stand-in for the Klarna-style mobile SDK (com.selviren.mobile.sdk), internal a.f.c: the SDK actions
// that need an initialized SDK.
package com.selviren.mobile.sdk.a.f;

public enum c { Initialize, Load, Authorize, Finalize }
