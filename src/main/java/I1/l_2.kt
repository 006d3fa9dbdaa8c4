package I1

typealias l_2 = com.airbnb.lottie.LottieDrawable
