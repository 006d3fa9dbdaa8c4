package M1

typealias m_2 = com.airbnb.lottie.compose.LottieCancellationBehavior
