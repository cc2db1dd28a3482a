// Stand-in for the consent-management SDK (net.norrorel.sdk): the kinds of error it reports.
package net.norrorel.sdk.common;

public enum CmpError { ConsentLayerError }
