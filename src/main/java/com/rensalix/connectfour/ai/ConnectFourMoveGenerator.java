/*
 * Produces candidate Connect Four moves for a game-tree search and gives each one a heuristic
 * value. generateMoves narrows the choice by stage: a fixed opening column, then the first move's
 * column and its neighbours, and later a tactical filter built on threatLevel that keeps winning,
 * blocking or three-forming drops before falling back to every legal cell. evaluateMove scores a
 * move by dropping the piece, summing lineScore over windows of four along four line directions,
 * and undoing the drop, so the board must pair dropPiece with undo. Scores are memoised in two
 * static arrays shared by every instance and keyed by a BoardKey encoding of the whole grid.
 */
package com.rensalix.connectfour.ai;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.ImmutableList;
import com.rensalix.geometry.CellOps;
import com.rensalix.geometry.Direction;
import com.rensalix.geometry.Offset;
import com.rensalix.ai.score.ScoreUtil;
import com.rensalix.ai.moves.MoveGenerator;
import com.rensalix.ai.model.GameState;
import com.rensalix.ai.model.Move;
import com.rensalix.connectfour.board.ConnectFourBoard;
import com.rensalix.connectfour.state.PlayerSide;
import com.rensalix.grid.CellFlags;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ConnectFourMoveGenerator implements MoveGenerator {

    /**
     * Direct-mapped cache: slot i holds the score of the board whose key sits in keyCache[i]. Both
     * arrays must keep the same length as the modulus used in evaluateMove.
     */
    static final int[] scoreCache = new int[104729];
    /**
     * A slot keeps only the latest board hashed to it, so an earlier board that shared the slot
     * must be scored again.
     */
    static final BoardKey[] keyCache = new BoardKey[104729];

    @Override
    public final List<Move> generateMoves(GameState gameState) {
        ConnectFourBoard board = (ConnectFourBoard) gameState;
        // The length of the move history picks the stage; the first two stages look only at
        // history and board width, not at piece positions.
        int moveCount = board.moves.size();

        List<ConnectFourPieceMove> moves;
        generation:
        if (moveCount == 0) {
            Dimension dimension = board.grid.dimension();
            // Integer halving gives the middle column for odd widths, e.g. 7 columns → column 3;
            // for an even width such as 6 it picks the right of the two middle columns, column 3.
            int column = dimension.getNumberOfColumns() / 2;
            moves = ImmutableList.of(
                ConnectFourPieceMove.create(column)
            );
        } else if (moveCount == 1) {
            // after a single move, only consider the same column and its neighbours
            int opponentColumn = board.moves.get(0).getColumn();
            moves = new ArrayList<>();
            moves.add(ConnectFourPieceMove.create(opponentColumn));

            // Neighbours are added only inside 0..columns−1, so a first move in column 0 yields
            // two candidates and one in the middle yields three.
            if (opponentColumn > 0) {
                moves.add(ConnectFourPieceMove.create(opponentColumn - 1));
            }
            Dimension dimension = board.grid.dimension();
            int max = dimension.getNumberOfColumns() - 1;
            if (opponentColumn < max) {
                moves.add(ConnectFourPieceMove.create(opponentColumn + 1));
            }
        } else {
            PlayerSide me = PlayerSide.fromGameSide(board.getCurrentSide());
            PlayerSide opponent = PlayerSide.fromGameSide(board.getCurrentSide().opponent());
            List<Cell> possibleMoves = board.getLegalCells();

            moves = new ArrayList<>();
            List<ConnectFourPieceMove> defensiveMoves = new ArrayList<>();
            List<ConnectFourPieceMove> forkMoves = new ArrayList<>();
            ConnectFourPieceMove defensiveWinningMove = null;

            // Each legal cell is rated as if the current side played it, then as if the opponent
            // did, and each rating is compared with the exact constants that threatLevel returns.
            for (Cell possibleMove : possibleMoves) {
                int column = possibleMove.getColumn();
                ConnectFourPieceMove move = ConnectFourPieceMove.create(column);

                int myThreat = threatLevel(board, possibleMove, me);
                if (ScoreUtil.isWinning(myThreat)) {
                    move.setValue(ScoreUtil.WIN);
                    moves = ImmutableList.of(
                        move
                    );
                    // The labelled break leaves the whole generation block, skipping the blocking
                    // and fallback choices; the final loop then leaves this single WIN-valued move
                    // untouched.
                    break generation;
                }

                // An open three for me goes straight into the result list; a three with one
                // playable end waits in forkMoves and is used only together with blocking moves.
                if (myThreat == 99999) {
                    moves.add(move);
                } else if (myThreat == 9999) {
                    forkMoves.add(move);
                }

                int value = evaluateMove(board, move);
                move.setValue(value);

                int theirThreat = threatLevel(board, possibleMove, opponent);
                if (ScoreUtil.isWinning(theirThreat)) {
                    // If several cells would win for the opponent, the last one scanned is kept.
                    defensiveWinningMove = move;
                } else if (theirThreat == 99999) {
                    defensiveMoves.add(move);
                }
            }

            // Priority: block an opponent win, else keep my open threes if any were found, else
            // block the opponent's open threes together with my one-ended threes, else take every
            // legal cell.
            if (defensiveWinningMove != null) {
                moves = ImmutableList.of(defensiveWinningMove);
            } else if (moves.isEmpty()) { // let's find a defensive blocking moves when we can't win immediately
                if (defensiveMoves.isEmpty()) {
                    moves = new ArrayList<>();
                    for (Cell possibleMove : possibleMoves) {
                        int column = possibleMove.getColumn();
                        ConnectFourPieceMove move = ConnectFourPieceMove.create(column);
                        moves.add(move);
                    }
                } else {
                    moves = Lists.newArrayList();
                    moves.addAll(defensiveMoves);
                    moves.addAll(forkMoves);
                }
            }
        }


        // Every result except a lone winning move is scored here, which also gives values to the
        // opening and second-move candidates. A move already scored in the scan finds its board in
        // the cache unless another board has since taken the slot.
        if (moves.size() != 1 || !ScoreUtil.isWinning(moves.get(0).getValue())) {
            for (ConnectFourPieceMove move : moves) {
                int value = evaluateMove(board, move);
                move.setValue(value);
            }
        }

        // The raw cast hands the typed list over as the interface's List<Move>; lists built with
        // ImmutableList.of throw if a caller tries to add or remove.
        return (List) moves;
    }

    /**
     * Scores the board with the move on it and undoes the drop on both the cached and computed
     * paths, so the caller's board comes back as it was.
     */
    private static int evaluateMove(ConnectFourBoard board, ConnectFourPieceMove move) {
        board.dropPiece(move);

        BoardKey key = new BoardKey(board);
        // floorMod keeps the slot in 0..104728 even for a negative hash, e.g. floorMod(-5, 104729)
        // = 104724.
        int index = Math.floorMod(key.hashCode(), 104729);
        BoardKey cacheKey = keyCache[index];
        int score;
        // A hit needs the full key to match, not just the slot, so boards that collide on a slot
        // never share a score.
        if (key.equals(cacheKey)) {
            score = scoreCache[index];
        } else {
            keyCache[index] = key;

            score = 0;
            // Only one direction per axis is walked, so each line of cells is scanned once instead
            // of once from each end.
            Iterator directions = ImmutableList.of(
                Direction.UP,
                Direction.RIGHT,
                Direction.UP_RIGHT,
                Direction.UP_LEFT
            ).iterator();

            while (directions.hasNext()) {
                Direction direction = (Direction) directions.next();
                Dimension dimension = board.grid.dimension();
                // Sides are read after dropPiece, so they are whatever the board reports once the
                // move is on it.
                GameSide opponent = board.getCurrentSide().opponent();
                GameSide me = board.getCurrentSide();

                PlayerSide opponentSide = PlayerSide.fromGameSide(opponent);
                PlayerSide mySide = PlayerSide.fromGameSide(me);

                int currentScore = 0;
                Offset offset = direction.offset;
                // Flags are fresh for each direction: a marked cell has already been the start of
                // a window on this direction's line.
                CellFlags visitedCells = new CellFlags(dimension);

                for (Cell currentCell : dimension) {
                    if (!visitedCells.flags[CellOps.indexOf(currentCell, visitedCells.dimension)]) {
                        visitedCells.mark(currentCell);

                        int opponentCellCount = 0;
                        int myPieceCount = 0;
                        boolean gotValidFour = true;
                        Cell startCell = currentCell;
                        // Builds the first window of four from currentCell; if it runs off the
                        // board the start is dropped, since every later window on that straight
                        // line would run off as well.
                        for (int i = 0; i < 4; ++i) {
                            if (!dimension.isValid(startCell)) {
                                gotValidFour = false;
                                break;
                            }

                            int moveValue = board.grid.indexOf(startCell);
                            if (moveValue == opponentSide.ordinal()) {
                                ++opponentCellCount;
                            } else if (moveValue == mySide.ordinal()) {
                                ++myPieceCount;
                            }

                            startCell = CellOps.shift(offset, startCell);
                        }

                        if (!gotValidFour) {
                            continue;
                        }

                        // Each window adds lineScore for the opponent's pieces and subtracts it
                        // for mine; e.g. three opponent pieces and none of mine add 9, two of mine
                        // and none of theirs subtract 4, and a mixed window adds nothing.
                        currentScore += lineScore(opponentCellCount, myPieceCount);
                        currentScore -= lineScore(myPieceCount, opponentCellCount);

                        // slide the window of four cells along the line
                        Cell last = startCell;
                        // Slides the window one cell at a time: the piece at the old start leaves,
                        // the piece at last enters, and each new start is marked so the outer loop
                        // won't begin a window there again.
                        while (dimension.isValid(last)) {
                            PlayerSide toBeDiscarded = board.grid.tileAt(currentCell);
                            if (toBeDiscarded == opponentSide) {
                                --opponentCellCount;
                            } else if (toBeDiscarded == mySide) {
                                --myPieceCount;
                            }

                            currentCell = CellOps.shift(offset, currentCell);
                            visitedCells.mark(currentCell);

                            int moveValue = board.grid.indexOf(last);
                            if (moveValue == opponentSide.ordinal()) {
                                ++opponentCellCount;
                            } else if (moveValue == mySide.ordinal()) {
                                ++myPieceCount;
                            }

                            currentScore += lineScore(opponentCellCount, myPieceCount);
                            currentScore -= lineScore(myPieceCount, opponentCellCount);

                            last = CellOps.shift(offset, last);
                        }
                    }
                }

                score += currentScore;
            }

            scoreCache[index] = score;
        }

        board.undo();

        return score;
    }

    // squared piece count of a window of four, unless the window holds a blocking piece
    private static int lineScore(int pieceCount, int blockingCount) {
        if (blockingCount > 0) {
            return 0;
        }

        // A single piece or an empty window scores 0, so only windows holding 2, 3 or 4 pieces
        // count, for 4, 9 or 16.
        if (pieceCount > 1) {
            return pieceCount * pieceCount;
        }

        return 0;
    }

    /**
     * Rates cell as if player had a piece there: per direction it counts player's unbroken run
     * through the cell, the cell itself counting as one, and the result is the best rating over
     * all directions, or WIN as soon as one direction reaches four.
     */
    private static int threatLevel(ConnectFourBoard board, Cell cell, PlayerSide player) {
        int maxThreat = 0;
        for (Direction dir : Direction.DIRECTIONS) {
            Dimension dimension = board.grid.dimension();
            int connected = 1;
            int openEnds = 0;
            // Walks outward in the direction and then in its opposite, stopping at the board edge
            // or at the first cell not holding player's piece.
            for (Offset offset : ImmutableList.of(dir.offset, dir.offset.opposite())) {
                Cell next = CellOps.shift(offset, cell);
                while (dimension.isValid(next)) {
                    int value = board.grid.indexOf(next);
                    if (value == player.ordinal()) {
                        connected++;
                        next = CellOps.shift(offset, next);
                    } else if (value == -1) {
                        // An empty end counts as open only if a drop in its column would land on
                        // that very row now, so an empty cell above an unfilled gap does not
                        // count.
                        if (board.findDropRow(next.getColumn()) == next.getRow()) {
                            openEnds++;
                        }
                        break;
                    } else {
                        break;
                    }
                }
            }

            int threat;
            // Example: two of player's pieces on one side in a row and one on the other give
            // connected 4 and WIN; two on one side with both ends playable give 3 with 2 open ends
            // and 99999.
            if (connected >= 4) {
                threat = ScoreUtil.WIN;
            } else if (connected == 3 && openEnds == 2) {
                threat = 99999;
            } else if (connected == 3 && openEnds == 1) {
                threat = 9999;
            } else {
                threat = 0;
            }

            // A win returns at once. A three keeps looking at further directions, where the cell
            // may complete four.
            if (threat == ScoreUtil.WIN) {
                return threat;
            }

            maxThreat = Math.max(maxThreat, threat);
        }
        return maxThreat;
    }

    /**
     * Value key for the whole grid, one base-3 digit per cell, used to confirm that a cache slot
     * holds this exact board.
     */
    private static final class BoardKey {
        private final short[] rows;

        BoardKey(ConnectFourBoard board) {
            Dimension dimension = board.grid.dimension();
            rows = new short[dimension.getNumberOfRows()];

            for (int y = 0; y < dimension.getNumberOfRows(); ++y) {
                short row = 0;
                // Cells -1, 0, 1 become digits 0, 1, 2, so a row reading -1, 0, 1 packs to
                // (0·3+1)·3+2 = 5; up to nine columns fit a short exactly (3^9−1 = 19682), while
                // wider rows wrap on the cast.
                for (int x = 0; x < dimension.getNumberOfColumns(); ++x) {
                    Cell cell = Cell.of(y, x);
                    int value = board.grid.indexOf(cell) + 1; // -1 ~ 1 => 0 ~ 2
                    // Any grid value outside -1..1 throws IllegalArgumentException.
                    Preconditions.checkArgument(value >= 0 && value < 3);

                    // each row is packed into a short as a base-3 number
                    row = (short) (row * 3 + value);
                }

                rows[y] = row;
            }
        }

        @Override
        public int hashCode() {
            // Hash and equality both follow the packed rows, so boards with identical cells give
            // equal keys.
            return Arrays.hashCode(rows);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            BoardKey boardKey = (BoardKey) o;

            return Arrays.equals(rows, boardKey.rows);
        }
    }
}
