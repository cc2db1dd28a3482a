// Stand-in for the Klarna-style mobile SDK (com.selviren.mobile.sdk): result of an on-site message render.
package com.selviren.mobile.sdk.api.osm;

import com.selviren.mobile.sdk.KlarnaMobileSDKError;

public interface RenderResult {
    void onResult(KlarnaMobileSDKError error);
}
