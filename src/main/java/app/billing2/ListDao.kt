// The fav_list and recent_list DAOs (MainDatabase_Impl's favListDao and recentListDao). No job
// queries those tables, so they hold no queries; kind is the one MainDatabase_Impl passes.
package app.billing2

class ListDao(@JvmField val kind: Int = 0)
