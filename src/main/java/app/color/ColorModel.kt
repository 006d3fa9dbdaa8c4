package app.color

// Compose's colour model (RGB, XYZ, Lab, CMYK) as ColorSpace names it.
typealias ColorModel = androidx.compose.ui.graphics.colorspace.ColorModel
