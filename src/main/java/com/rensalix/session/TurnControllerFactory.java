/*
 * Dagger Factory that assembles a new TurnController from ten providers on each get() call. Nine
 * of them are resolved when get() runs, while the MoveValidator provider is passed through as it
 * is, so no validator is obtained here. The private constructor leaves the static create method as
 * the only way to build the factory.
 */
package com.rensalix.session;

import com.rensalix.model.GameBoardView;
import com.rensalix.clock.GameClock;
import com.rensalix.observable.ObservableValue;
import com.rensalix.controller.BoardGameController;
import com.rensalix.placement.PieceType;
import com.rensalix.player.MoveValidator;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TurnControllerFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
    implements
    Factory<TurnController<TYPE, COORD, DIM, MOVE>>
{
  /**
   * There is one provider per TurnController constructor parameter, in the same order.
   */
  private final Provider<BoardGameController<TYPE, COORD, DIM, MOVE>> rulesProvider;

  private final Provider<PlayerInfoHelper<MOVE>> boardProvider;

  private final Provider<ObservableValue<GameClock>> playerInfoHolderProvider;

  private final Provider<GameNotifier<MOVE>> notifierProvider;

  private final Provider<SessionHolder> sessionHolderProvider;

  private final Provider<GameContext<TYPE, COORD, DIM, MOVE>> autosaverProvider;

  private final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> timerControlProvider;

  private final Provider<GameBoardView<TYPE, COORD, DIM, MOVE>> stateHolderProvider;

  private final Provider<MoveSink<MOVE>> moveHandlerProvider;

  /**
   * This provider is handed to TurnController itself, not a value taken from it.
   */
  private final Provider<MoveValidator<MOVE>> turnProvider;

  @Override
  public TurnController<TYPE, COORD, DIM, MOVE> get()
  {
    // Builds a new TurnController on each call, querying the nine value providers in constructor
    // order.
    return new TurnController<TYPE, COORD, DIM, MOVE>(rulesProvider.get(),
        boardProvider.get(),
        playerInfoHolderProvider.get(), notifierProvider.get(),
        sessionHolderProvider.get(), autosaverProvider.get(), timerControlProvider.get(), stateHolderProvider.get(), moveHandlerProvider.get(), turnProvider);
  }


  /**
   * Private, so create is the only way to obtain this factory.
   */
  private TurnControllerFactory(
      Provider<BoardGameController<TYPE, COORD, DIM, MOVE>> rulesProvider,
      Provider<PlayerInfoHelper<MOVE>> boardProvider,
      Provider<ObservableValue<GameClock>> playerInfoHolderProvider,
      Provider<GameNotifier<MOVE>> notifierProvider,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<GameContext<TYPE, COORD, DIM, MOVE>> autosaverProvider,
      Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> timerControlProvider,
      Provider<GameBoardView<TYPE, COORD, DIM, MOVE>> stateHolderProvider,
      Provider<MoveSink<MOVE>> moveHandlerProvider,
      Provider<MoveValidator<MOVE>> turnProvider)
  {

    // Checked only with assertions enabled (-ea). Otherwise a null provider is stored and get()
    // throws a NullPointerException, except for turnProvider, which get() passes on without
    // calling.
    assert rulesProvider != null;
    this.rulesProvider = rulesProvider;
    assert boardProvider != null;
    this.boardProvider = boardProvider;
    assert playerInfoHolderProvider != null;
    this.playerInfoHolderProvider = playerInfoHolderProvider;
    assert notifierProvider != null;
    this.notifierProvider = notifierProvider;
    assert sessionHolderProvider != null;
    this.sessionHolderProvider = sessionHolderProvider;
    assert autosaverProvider != null;
    this.autosaverProvider = autosaverProvider;
    assert timerControlProvider != null;
    this.timerControlProvider = timerControlProvider;
    assert stateHolderProvider != null;
    this.stateHolderProvider = stateHolderProvider;
    assert moveHandlerProvider != null;
    this.moveHandlerProvider = moveHandlerProvider;
    assert turnProvider != null;
    this.turnProvider = turnProvider;
  }

  /**
   * The generic parameters are inferred from the providers, and the result is exposed only through
   * the Factory interface.
   */
  public static <TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> Factory<TurnController<TYPE, COORD, DIM, MOVE>> create(
      Provider<BoardGameController<TYPE, COORD, DIM, MOVE>> rulesProvider,
      Provider<PlayerInfoHelper<MOVE>> boardProvider,
      Provider<ObservableValue<GameClock>> playerInfoHolderProvider,
      Provider<GameNotifier<MOVE>> notifierProvider,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<GameContext<TYPE, COORD, DIM, MOVE>> autosaverProvider,
      Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> timerControlProvider,
      Provider<GameBoardView<TYPE, COORD, DIM, MOVE>> stateHolderProvider,
      Provider<MoveSink<MOVE>> moveHandlerProvider,
      Provider<MoveValidator<MOVE>> turnProvider)
  {
    // The arguments go to the private constructor unchanged and in the same order.
    return new TurnControllerFactory<TYPE, COORD, DIM, MOVE>(rulesProvider,
        boardProvider, playerInfoHolderProvider, notifierProvider,
        sessionHolderProvider, autosaverProvider, timerControlProvider, stateHolderProvider, moveHandlerProvider, turnProvider);
  }

}
