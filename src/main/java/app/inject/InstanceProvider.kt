package app.inject

typealias InstanceProvider<T> = t3.b_2<T>
