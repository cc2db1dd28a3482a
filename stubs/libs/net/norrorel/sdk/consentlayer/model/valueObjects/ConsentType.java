// Stand-in for the consent-management SDK (net.norrorel.sdk): Google consent-mode purposes.
package net.norrorel.sdk.consentlayer.model.valueObjects;

public enum ConsentType { ANALYTICS_STORAGE, AD_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }
