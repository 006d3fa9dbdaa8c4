/*
 * Non-instantiable holder for the preferences proto; registerAllExtensions leaves the registry
 * unchanged.
 */
package com.valtavo.peach.datastore;

import com.google.protobuf.ExtensionRegistryLite;

public final class PeachPreferencesOuterClass  {
  private PeachPreferencesOuterClass() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
