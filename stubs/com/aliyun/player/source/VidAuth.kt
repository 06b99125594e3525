// Stand-in for the Aliyun player (not served): a play source given by video id and play credential.
package com.aliyun.player.source

class VidAuth {
    var vid: String? = null
    var region: String? = null
    var playAuth: String? = null
}
