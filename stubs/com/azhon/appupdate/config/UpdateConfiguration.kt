// Stand-in for com.azhon:appupdate (not served): the update dialog's settings.
package com.azhon.appupdate.config

class UpdateConfiguration {
    var forcedUpgrade = false
}
