/*
 * Empty module type that AssetManagerFactory takes and holds.
 */
package com.rensalix.injection;

public final class AssetModule {}
