package app.settings

/** What the update gate decided: show the app, a dismissible notice, or a screen that blocks. */
enum class UpdateVerdict { UpToDate, Notice, Blocking }
