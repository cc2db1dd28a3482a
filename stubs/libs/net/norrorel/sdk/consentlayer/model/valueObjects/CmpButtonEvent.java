// Stand-in for the consent-management SDK (net.norrorel.sdk): consent layer buttons.
package net.norrorel.sdk.consentlayer.model.valueObjects;

public enum CmpButtonEvent { Close }
