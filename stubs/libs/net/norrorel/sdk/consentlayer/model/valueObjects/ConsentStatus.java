// Stand-in for the consent-management SDK (net.norrorel.sdk): Google consent-mode answers.
package net.norrorel.sdk.consentlayer.model.valueObjects;

public enum ConsentStatus { GRANTED, DENIED }
