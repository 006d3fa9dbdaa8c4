// Stand-in for lifecycle's CreationExtras, used by PeachHelper's ViewModel lookup.
package extras

typealias Extras = androidx.lifecycle.viewmodel.CreationExtras
