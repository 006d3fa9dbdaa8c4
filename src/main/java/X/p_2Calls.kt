// FocusRequester.requestFocus under the name compiled-form code calls (a()).
package X

fun p_2.a() = requestFocus()
