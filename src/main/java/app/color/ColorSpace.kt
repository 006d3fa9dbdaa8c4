package app.color

import androidx.compose.ui.graphics.colorspace.ColorModel

/**
 * Base class of a color space, identified by a name, a color model and an id.
 */
abstract class ColorSpace (
	val index: Int,
	val name: String,
	val model: ColorModel
) {

	/**
	 * A blank name such as " " passes, since only an empty string is rejected.
	 */
	init {
		if (name.isEmpty()) {
			throw IllegalArgumentException("The name of a color space cannot be null and must contain at least 1 character")
		}
		// Both bounds are inclusive, so -1 and 63 are accepted and 64 throws.
		if (index < MIN_ID || index > MAX_ID) {
			throw IllegalArgumentException("The id must be between $MIN_ID and $MAX_ID")
		}
	}

	/**
	 * @return The minimum allowed value for the specified component.
	 */
	abstract fun getMinComponent(index: Int): Float
	/**
	 * @return The maximum allowed value for the specified component.
	 */
	abstract fun getMaxComponent(index: Int): Float

	/**
	 * @return False unless a subclass overrides it.
	 */
	open fun isLinear (): Boolean {
		return false
	}

	/**
	 * Converts the specified 3-component color and returns the result
	 * as a packed, 64-bit long integer.
	 */
	abstract fun toRgbLong(r: Float, g: Float, b: Float): Long

	/**
	 * Converts the specified 3-component color and returns a single component.
	 */
	abstract fun toLinearComponent (r: Float, g: Float, b: Float): Float

	/**
	 * This color space is equal to another object if the object is of the same
	 * class and has the same id, name and model.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Requiring the exact same class keeps two different subclasses with equal fields from
		// comparing equal.
		if (other == null || this::class != other::class) return false
		return other is ColorSpace && (index == other.index && name == other.name && model == other.model)
	}

	/**
	 * @param destination The color space of the resulting color
	 *
	 * @return The converted color as a 64-bit packed value
	 */
	abstract fun convertLong(
		r: Float,
		g: Float,
		b: Float,
		a: Float,
		destination: ColorSpace
	): Long

	/**
	 * Uses the same three fields as equals; keep the two in step so equal spaces hash alike.
	 */
	override fun hashCode(): Int {
		var result = name.hashCode()
		result = (result * 31) + model.hashCode()
		result = (result * 31) + index
		return result
	}

	/**
	 * Final, so every subclass prints the same way, e.g. "Foo (id=3, model=...)".
	 */
	final override fun toString(): String {
		return "$name (id=$index, model=$model)"
	}

	companion object {
		/**
		 * The minimum valid ID (inclusive).
		 */
		private const val MIN_ID = -1
		/**
		 * The maximum valid ID (inclusive).
		 */
		private const val MAX_ID = 63
	}
}
