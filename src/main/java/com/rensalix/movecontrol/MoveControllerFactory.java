/*
 * Supplies MoveController instances for Dagger: create stores one Provider per controller
 * dependency, and each get() resolves them and calls the controller constructor with them in its
 * parameter order. All but the cell selector provider are resolved at get() time. That one is
 * handed over as a Provider itself, because the controller's matching parameter and field are
 * Provider-typed.
 */
package com.rensalix.movecontrol;

import com.rensalix.tiles.TileStore;
import com.rensalix.selection.CellSelector;
import com.rensalix.contract.Finishable;
import com.rensalix.contract.MoveHandler;
import com.rensalix.contract.PlayerInfo;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.flip.FlipMapper;
import com.rensalix.log.LoggerFactory;
import com.rensalix.render.Animator;
import com.rensalix.render.Renderable;
import com.rensalix.render.RenderTarget;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MoveControllerFactory<MOVE extends PieceMove, RENDER extends RenderTarget>
    implements Factory<MoveController<MOVE, RENDER>> {
  /**
   * Fields mirror MoveController's constructor parameters one to one, in the same order.
   */
  private final Provider<LoggerFactory> contextProvider;
  private final Provider<Finishable> pausedProvider;
  private final Provider<Animator<RENDER>> rendererProvider;
  private final Provider<TileStore<Cell>> boardProvider;
  private final Provider<EventBus<GameEvent>> errorSinkProvider;
  private final Provider<FlipMapper> sessionProvider;
  private final Provider<PlayerInfo> matchInfoProvider;
  private final Provider<Renderable<Cell>> cellMapperProvider;
  private final Provider<CellSelector<Cell>> cellProviderProvider;
  private final Provider<MoveFactory<MOVE>> moveFactoryProvider;
  private final Provider<MoveHandler<MOVE>> moveResolverProvider;

  /**
   * Private, so instances come only from create.
   */
  private MoveControllerFactory(
      Provider<LoggerFactory> contextProvider,
      Provider<Finishable> pausedProvider,
      Provider<Animator<RENDER>> rendererProvider,
      Provider<TileStore<Cell>> boardProvider,
      Provider<EventBus<GameEvent>> errorSinkProvider,
      Provider<FlipMapper> sessionProvider,
      Provider<PlayerInfo> matchInfoProvider,
      Provider<Renderable<Cell>> cellMapperProvider,
      Provider<CellSelector<Cell>> cellProviderProvider,
      Provider<MoveFactory<MOVE>> moveFactoryProvider,
      Provider<MoveHandler<MOVE>> moveResolverProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // surfaces as a NullPointerException on the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert pausedProvider != null;
    this.pausedProvider = pausedProvider;
    assert rendererProvider != null;
    this.rendererProvider = rendererProvider;
    assert boardProvider != null;
    this.boardProvider = boardProvider;
    assert errorSinkProvider != null;
    this.errorSinkProvider = errorSinkProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert matchInfoProvider != null;
    this.matchInfoProvider = matchInfoProvider;
    assert cellMapperProvider != null;
    this.cellMapperProvider = cellMapperProvider;
    assert cellProviderProvider != null;
    this.cellProviderProvider = cellProviderProvider;
    assert moveFactoryProvider != null;
    this.moveFactoryProvider = moveFactoryProvider;
    assert moveResolverProvider != null;
    this.moveResolverProvider = moveResolverProvider;
  }

  @Override
  public MoveController<MOVE, RENDER> get() {
    // Each call builds a fresh controller and calls get() on ten of the providers at that moment,
    // so whether the results are shared across controllers is decided by those providers, not
    // here.
    return new MoveController<MOVE, RENDER>(
        contextProvider.get(),
        pausedProvider.get(),
        rendererProvider.get(),
        boardProvider.get(),
        errorSinkProvider.get(),
        sessionProvider.get(),
        matchInfoProvider.get(),
        cellMapperProvider.get(),
        cellProviderProvider,
        moveFactoryProvider.get(),
        moveResolverProvider.get());
  }

  /**
   * Static entry point; the type parameters are inferred from the providers passed, and the result
   * is typed as the Factory interface rather than this class.
   */
  public static <MOVE extends PieceMove, RENDER extends RenderTarget>
      Factory<MoveController<MOVE, RENDER>> create(
          Provider<LoggerFactory> contextProvider,
          Provider<Finishable> pausedProvider,
          Provider<Animator<RENDER>> rendererProvider,
          Provider<TileStore<Cell>> boardProvider,
          Provider<EventBus<GameEvent>> errorSinkProvider,
          Provider<FlipMapper> sessionProvider,
          Provider<PlayerInfo> matchInfoProvider,
          Provider<Renderable<Cell>> cellMapperProvider,
          Provider<CellSelector<Cell>> cellProviderProvider,
          Provider<MoveFactory<MOVE>> moveFactoryProvider,
          Provider<MoveHandler<MOVE>> moveResolverProvider) {
    return new MoveControllerFactory<MOVE, RENDER>(
        contextProvider,
        pausedProvider,
        rendererProvider,
        boardProvider,
        errorSinkProvider,
        sessionProvider,
        matchInfoProvider,
        cellMapperProvider,
        cellProviderProvider,
        moveFactoryProvider,
        moveResolverProvider);
  }
}
