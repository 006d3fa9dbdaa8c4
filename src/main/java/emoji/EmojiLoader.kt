// Stand-in for emoji2's EmojiCompat, used by PeachHelper.getStateFlow.
package emoji

typealias EmojiLoader = androidx.emoji2.text.EmojiCompat
