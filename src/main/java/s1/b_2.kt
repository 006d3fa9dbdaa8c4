package s1

import androidx.lifecycle.ViewModelProvider

// Stand-in for viewModel()'s default factory for owners without one: a_3 creates models by their no-arg constructor.
object b_2 {
    @JvmField val a_3: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
}
