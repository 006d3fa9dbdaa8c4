// The delayed profile install TaskRunner kind 4 posts: writes the app's baseline profile off the main
// thread through androidx.profileinstaller. kind is the merged runnable's tag (0 for this use).
package app.profile

import android.content.Context
import androidx.profileinstaller.ProfileInstaller
import kotlin.concurrent.thread

class ProfileInstallRunnable(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        thread(name = "ProfileInstaller") { ProfileInstaller.writeProfile(context) }
    }
}
