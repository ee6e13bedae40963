package com.rensalix.session;

import a.a.c_2;
import com.rensalix.contract.PlayerInfo;
import com.rensalix.player.AiPlayer;
import com.rensalix.player.NetworkPlayerDependencies;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.services.GameServicesClient;
import com.rensalix.ai.MoveChooserFactory;
import javax.a.a_2;

/**
 * Each call to a() builds a new PlayerInfoHelper. All six dependencies are fetched during that
 * call, in the order of the constructor parameters.
 */
public final class PlayerInfoHelperFactory<MOVE extends PieceMove> implements c_2<PlayerInfoHelper<MOVE>> {
  private final a_2<SessionHolder> gameStateProvider;

  private final a_2<MoveChooserFactory<MOVE>> strategyFactoryProvider;

  private final a_2<NetworkPlayerDependencies> aiPlayersProvider;

  private final a_2<AiPlayer.AiPlayerDependencies<MOVE>> aiFactoryProvider;

  private final a_2<PlayerInfo> sideProvider;

  private final a_2<GameServicesClient> resourcesProvider;

  @Override
  public final PlayerInfoHelper<MOVE> a() {
    return new PlayerInfoHelper<MOVE>(
            gameStateProvider.a(),
            strategyFactoryProvider.a(), 
            aiPlayersProvider.a(), 
            aiFactoryProvider.a(), 
            sideProvider.a(), 
            resourcesProvider.a());
  }

  /**
   * Private, so instances only come from create. The asserts check for null only when assertions
   * are enabled; otherwise a null surfaces at a().
   */
  private PlayerInfoHelperFactory(
      a_2<SessionHolder> gameStateProvider,
      a_2<MoveChooserFactory<MOVE>> strategyFactoryProvider,
      a_2<NetworkPlayerDependencies> aiPlayersProvider,
      a_2<AiPlayer.AiPlayerDependencies<MOVE>> aiFactoryProvider,
      a_2<PlayerInfo> sideProvider,
      a_2<GameServicesClient> resourcesProvider) {  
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

  /**
   * Static entry point. MOVE is inferred from the arguments.
   */
  public static <MOVE extends PieceMove>  c_2<PlayerInfoHelper<MOVE>> create(
      a_2<SessionHolder> gameStateProvider,
      a_2<MoveChooserFactory<MOVE>> strategyFactoryProvider,
      a_2<NetworkPlayerDependencies> aiPlayersProvider,
      a_2<AiPlayer.AiPlayerDependencies<MOVE>> aiFactoryProvider,
      a_2<PlayerInfo> sideProvider,
      a_2<GameServicesClient> resourcesProvider) {  
    return new PlayerInfoHelperFactory<MOVE>(gameStateProvider, strategyFactoryProvider, aiPlayersProvider, aiFactoryProvider, sideProvider, resourcesProvider);
  }
}
