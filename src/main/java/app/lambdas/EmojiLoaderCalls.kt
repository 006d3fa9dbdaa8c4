// Stand-in for the EmojiCompat call PeachHelper.getStateFlow names registerCallback (EmojiCompat.registerInitCallback).
package app.lambdas

import androidx.emoji2.text.EmojiCompat

internal fun EmojiCompat.registerCallback(callback: EmojiCompat.InitCallback) = registerInitCallback(callback)
