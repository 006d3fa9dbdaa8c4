/*
 * Toggles the AnyConnect session. When the state is CONNECTED or CONNECTING, it stops the VPN.
 * Otherwise it stores the credentials and server in private shared preferences, reuses or creates
 * a ServerProfile in AppScreens.profiles, and opens GrantPermissionsActivity with that profile's
 * UUID. All profile access is synchronized on the AppScreens class object.
 */
package app.billing

import android.content.Context
import android.content.Intent
import android.util.Log
import com.valtavo.peach.MainActivity
import com.valtavo.peach.MainApp
import com.valtavo.peach.ui.screens.GrantPermissionsActivity
import app.vpn.net.AppScreens
import app.vpn.profile.ServerProfile
import app.peach.state.ConnectionState
import java.util.UUID
import kotlinx.coroutines.flow.first

suspend fun startAnyConnectCoroutine(activity: MainActivity) {

    if(activity.mainViewModel().connectionState.value.connectionState == ConnectionState.CONNECTED || activity.mainViewModel().connectionState.value.connectionState == ConnectionState.CONNECTING) {
        activity.stopVpn()
    } else {

        // The !! throws when no ip is selected, before any preference is written.
        val logonServer = activity.mainViewModel().ipBundleState.value.ip!!
        val user = activity.preferencesStore().preferencesFlow.first()

        val sharedPref = MainApp.instance.getSharedPreferences(
            "PREFS_PRIVATE", Context.MODE_PRIVATE
        )
        with(sharedPref.edit()) {
            this?.putString("userName", user?.customerUserName)
            this?.putString("password", user?.password)
            this?.putString("anyConnectServer", logonServer)
            // commit writes synchronously, so these values are stored before the permission
            // activity starts.
            this?.commit()
        }

        Log.d("startAnyConnect", sharedPref.getString("userName", "").orEmpty())
        var profile : ServerProfile?
        val profileCount : Int
        synchronized(AppScreens::class.java){
            AppScreens.ensureProfiles(AppScreens.appContext)
            profileCount = AppScreens.profiles.values.size
        }
        if(profileCount >0)
        {
            synchronized(AppScreens::class.java){
                AppScreens.ensureProfiles(AppScreens.appContext)
                // With several profiles, the one taken follows the map's iteration order.
                profile = AppScreens.profiles.values.first()
            }
        }
        else{
            // No profile yet: create one under the first free profile name
            synchronized(AppScreens::class.java){
                var index = 0
                // Probes profileName(0), profileName(1), and so on until findProfile returns null;
                // if names 0 and 1 are taken, index 2 is used.
                while (true) {
                    val name = AppScreens.profileName(index)
                    if (AppScreens.findProfile(name) == null) {
                        val uuid = UUID.randomUUID().toString();
                        // Each new profile gets its own preferences file named "profile-" plus a
                        // random UUID, and the same UUID string is its key in profiles.
                        val prefs = AppScreens.appContext.getSharedPreferences(
                            "profile-${uuid}",
                            Context.MODE_PRIVATE
                        )
                        prefs.edit().putString("server_address", "1.1.1.1").commit()
                        profile = ServerProfile()
                        prefs.edit().putString("profile_uuid", uuid)
                            .putString("profile_name", name).commit()
                        profile!!.prefs = prefs
                        val puuid = profile!!.prefs.getString("profile_uuid", null)
                        // The UUID and name are read back from the just-committed prefs, so the
                        // profile fields match what is stored.
                        if (puuid != null) profile!!.uuid = UUID.fromString(puuid)
                        profile!!.name = profile!!.prefs.getString("profile_name", null)
                        AppScreens.profiles[uuid] = profile!!
                        break
                    }
                    ++index
                }
            }
        }
        val intent = Intent(
            activity, GrantPermissionsActivity::class.java
        )
        // The extra key is the package name plus ".UUID"; profile is set on both branches before
        // this line.
        intent.putExtra(activity.packageName + ".UUID", profile!!.uuid.toString())
        intent.action = Intent.ACTION_MAIN
        activity.startActivity(intent)
    }
}
