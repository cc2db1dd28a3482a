// Stand-in for the consent-management SDK (net.norrorel.sdk): why the consent layer is shown.
package net.norrorel.sdk.common.utils;

public enum UseCase { NORMAL }
