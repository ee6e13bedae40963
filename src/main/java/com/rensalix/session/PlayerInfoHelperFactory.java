/*
 * Builds PlayerInfoHelper instances for the injection graph. It stores the six providers given to
 * create. On each get it takes one value from each provider and hands them to a new helper. Any
 * sharing between helpers comes from the providers' own scoping.
 */
package com.rensalix.session;

import dagger.internal.Factory;
import com.rensalix.contract.PlayerInfo;
import com.rensalix.player.AiPlayer;
import com.rensalix.player.NetworkPlayerDependencies;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.services.GameServicesClient;
import com.rensalix.ai.MoveChooserFactory;
import javax.inject.Provider;

/**
 * Each call to get() builds a new PlayerInfoHelper. All six dependencies are fetched during that
 * call, in the order of the constructor parameters.
 */
public final class PlayerInfoHelperFactory<MOVE extends PieceMove> implements Factory<PlayerInfoHelper<MOVE>> {
  private final Provider<SessionHolder> gameStateProvider;

  /**
   * Its value becomes the helper's strategyFactory, which makes a move chooser for each AI player.
   */
  private final Provider<MoveChooserFactory<MOVE>> strategyFactoryProvider;

  /**
   * Passed as the helper's aiPlayers argument, which createPlayer uses to build network players.
   */
  private final Provider<NetworkPlayerDependencies> aiPlayersProvider;

  /**
   * Passed as the helper's aiFactory; it holds the logger factory, executors and validator
   * provider for AI players.
   */
  private final Provider<AiPlayer.AiPlayerDependencies<MOVE>> aiFactoryProvider;

  /**
   * Supplies the PlayerInfo that getCurrentPlayer asks for the side to look up.
   */
  private final Provider<PlayerInfo> sideProvider;

  /**
   * Supplies the client that getBestScore reads the AI leaderboard score from.
   */
  private final Provider<GameServicesClient> resourcesProvider;

  @Override
  public final PlayerInfoHelper<MOVE> get() {
    // Values are fetched in constructor order; if one provider throws, get fails before any helper
    // is built.
    return new PlayerInfoHelper<MOVE>(
            gameStateProvider.get(),
            strategyFactoryProvider.get(), 
            aiPlayersProvider.get(), 
            aiFactoryProvider.get(), 
            sideProvider.get(), 
            resourcesProvider.get());
  }

  /**
   * Private, so instances only come from create. The asserts check for null only when assertions
   * are enabled; otherwise a null surfaces at get().
   */
  private PlayerInfoHelperFactory(
      Provider<SessionHolder> gameStateProvider,
      Provider<MoveChooserFactory<MOVE>> strategyFactoryProvider,
      Provider<NetworkPlayerDependencies> aiPlayersProvider,
      Provider<AiPlayer.AiPlayerDependencies<MOVE>> aiFactoryProvider,
      Provider<PlayerInfo> sideProvider,
      Provider<GameServicesClient> resourcesProvider) {  
    assert gameStateProvider != null;
    this.gameStateProvider = gameStateProvider;
    assert strategyFactoryProvider != null;
    this.strategyFactoryProvider = strategyFactoryProvider;
    assert aiPlayersProvider != null;
    this.aiPlayersProvider = aiPlayersProvider;
    assert aiFactoryProvider != null;
    this.aiFactoryProvider = aiFactoryProvider;
    assert sideProvider != null;
    this.sideProvider = sideProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  public static <MOVE extends PieceMove>  Factory<PlayerInfoHelper<MOVE>> create(
      Provider<SessionHolder> gameStateProvider,
      Provider<MoveChooserFactory<MOVE>> strategyFactoryProvider,
      Provider<NetworkPlayerDependencies> aiPlayersProvider,
      Provider<AiPlayer.AiPlayerDependencies<MOVE>> aiFactoryProvider,
      Provider<PlayerInfo> sideProvider,
      Provider<GameServicesClient> resourcesProvider) {  
    // Arguments are forwarded in parameter order to the private constructor, the only place the
    // providers are stored.
    return new PlayerInfoHelperFactory<MOVE>(gameStateProvider, strategyFactoryProvider, aiPlayersProvider, aiFactoryProvider, sideProvider, resourcesProvider);
  }
}
