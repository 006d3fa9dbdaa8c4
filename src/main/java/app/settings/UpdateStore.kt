package app.settings

/** The store the app was installed from; it decides which version field of get-app-version applies. */
enum class UpdateStore(val id: String) {
    GooglePlay("googleplay"),
    Amazon("amazon"),
    Legacy("legacy"),
}
