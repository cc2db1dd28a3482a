// Stand-in for the consent-management SDK (net.norrorel.sdk): the app's consent account settings.
package net.norrorel.sdk.consentlayer.model

object CmpConfig {
    var id: String = ""
    var domain: String = ""
    var appName: String = ""
    var language: String = ""
}
