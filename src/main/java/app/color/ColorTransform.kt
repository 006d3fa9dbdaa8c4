package app.color

class ColorTransform(
	val source: RgbColorSpace,
	val target: RgbColorSpace,
	intent: Int
) : ColorTransformBase(
	target,
	source,
	target,
	null
) {
	/**
	 * With matching white points one matrix maps source to target. Otherwise both sides are
	 * adapted through D50.
	 */
	val transform = if (isSameWhitePoint(source.whitePoint, target.whitePoint)) {
		multiply(target.inverseTransform, source.transform)
	} else {
		val srcXYZ = source.whitePoint.xyz()
		val dstXYZ = target.whitePoint.xyz()
		val sourceD50 = if (isSameWhitePoint(source.whitePoint, D50)) source.transform else multiply(
			chromaticAdaptation(ADAPTATION.transform, srcXYZ, D50_XYZ.copyOf(3)),
			source.transform
		)
		val targetD50 = if (isSameWhitePoint(target.whitePoint, D50)) target.inverseTransform else invert(
			multiply(
				chromaticAdaptation(ADAPTATION.transform, dstXYZ, D50_XYZ.copyOf(3)),
				target.transform
			)
		)
		// Intent 3 scales the source transform by the ratio of the two white points
		val transform: FloatArray = if (intent == 3) {
			// Per-axis ratio, e.g. a source X of 0.9 against a target X of 1.0 scales that row by
			// 0.9.
			val scale = floatArrayOf(srcXYZ[0] / dstXYZ[0], srcXYZ[1] / dstXYZ[1], srcXYZ[2] / dstXYZ[2])
			scale(scale, sourceD50)
		} else {
			sourceD50
		}
		// Matrix products do not commute, so the argument order decides which step applies first.
		multiply(targetD50, transform)
	}

	/**
	 * Converts the (r, g, b) color of the source color space into the target
	 * color space and returns it packed together with the alpha value.
	 */
	override fun transformToColor(r: Float, g: Float, b: Float, a: Float): Long {
		// Decode to linear light, apply the matrix, then encode with the target's curve.
		val eotf = source.eotf
		val linearR = eotf(r.toDouble()).toFloat()
		val linearG = eotf(g.toDouble()).toFloat()
		val linearB = eotf(b.toDouble()).toFloat()
		val x = transformX(transform, linearR, linearG, linearB)
		val y = transformY(transform, linearR, linearG, linearB)
		val z = transformZ(transform, linearR, linearG, linearB)
		val oetf = target.oetf
		return pack(
			oetf(x.toDouble()).toFloat(),
			oetf(y.toDouble()).toFloat(),
			oetf(z.toDouble()).toFloat(),
			a,
			target
		)
	}
}
