package I1

typealias s_2 = com.airbnb.lottie.RenderMode
