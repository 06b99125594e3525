// Stand-in for the Aliyun player (not served): the colour theme of the player's controls.
package com.aliyun.player.alivcplayerexpand.theme

enum class Theme { Blue }
