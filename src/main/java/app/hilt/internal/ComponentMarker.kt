package app.hilt.internal

/** Hilt component marker. */
interface ComponentMarker
