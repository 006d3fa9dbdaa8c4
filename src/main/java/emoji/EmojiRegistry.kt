// Stand-in for emoji2's EmojiCompat entry points as StartupTask (the EmojiCompat initializer's load runnable) calls them.
package emoji

import androidx.emoji2.text.EmojiCompat

object EmojiRegistry {
    @JvmStatic fun isConfigured(): Boolean = EmojiCompat.isConfigured()

    @JvmStatic fun get(): EmojiCompat = EmojiCompat.get()
}
