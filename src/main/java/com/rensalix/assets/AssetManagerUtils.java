package com.rensalix.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.log.Log;

/**
 * A collection of utility methods dealing with Asset loading with {@link AssetManager}.
 *
 */
public final class AssetManagerUtils {
  /**
   * Loads the asset with the given path and type synchronously.
   * <p>
   * If the asset specified is already loaded, return it immediately without re-loading.
   *
   * @param log A reference to the log.
   * @param assetManager A reference to the asset manager.
   * @param assetName The path of the asset.
   * @param assetType The type of the asset to load as.
   * @param <T> The type of the asset.
   * @return A reference to the loaded asset.
   */
  public static <T> T loadAsset(
      Log log, AssetManager assetManager, String assetName, Class<T> assetType) {
    if (!assetManager.isLoaded(assetName)) {
      log.log("[AssetManagerUtils] Asset %s is not loaded. Loading it", assetName);
      // load() only queues the asset; finishLoadingAsset blocks until this one asset and its
      // dependencies are loaded, so the get() below finds it.
      assetManager.load(assetName, assetType);
      assetManager.finishLoadingAsset(assetName);
    } else {
      log.log("[AssetManagerUtils] Asset %s is already loaded.", assetName);
    }
    return assetManager.get(assetName, assetType);
  }
}
