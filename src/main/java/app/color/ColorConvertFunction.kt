package app.color

/**
 * Variant 0 wraps rawEotf and any other variant wraps rawOetf, clamping to [min, max].
 */
class ColorConvertFunction(
	val colorSpace: RgbColorSpace,
	val variant: Int
) : (Double) -> Double {
	override fun invoke(x: Double) : Double {
		return when (variant) {
			// Clamps the input before applying the function
			0 -> colorSpace.rawEotf(x.coerceIn(colorSpace.min.toDouble(), colorSpace.max.toDouble()))
			// Clamps the result of the function
			else -> colorSpace.rawOetf(x).coerceIn(colorSpace.min.toDouble(), colorSpace.max.toDouble())
		}
	}
}
