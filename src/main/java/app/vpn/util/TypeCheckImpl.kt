package app.vpn.util

/** The one implementation TypeCheckBase.requireKClass accepts. */
internal class TypeCheckImpl : TypeCheckBase()
